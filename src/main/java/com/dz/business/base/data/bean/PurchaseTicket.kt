/*
 * A purchase option: id, amount with currencies, and ticket count; strings default to empty,
 * numbers to null.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class PurchaseTicket(
    var purchaseId: Int? = null,
    var amount: String? = "",
    var currency: String? = "",
    var frontCurrency: String? = "",
    var tickets: Int? = null
) : BaseBean()
