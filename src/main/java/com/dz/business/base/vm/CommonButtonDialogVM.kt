/*
 * Binds PageVM to CommonButtonDialogIntent route parameters and adds no behaviour of its own.
 */
package com.dz.business.base.vm

import com.dz.business.base.intent.CommonButtonDialogIntent

class CommonButtonDialogVM : PageVM<CommonButtonDialogIntent>()
