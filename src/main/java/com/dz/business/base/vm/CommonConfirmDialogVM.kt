/*
 * Binds PageVM to CommonConfirmDialogIntent route parameters and adds no behaviour of its own.
 */
package com.dz.business.base.vm

import com.dz.business.base.intent.CommonConfirmDialogIntent

class CommonConfirmDialogVM : PageVM<CommonConfirmDialogIntent>()
