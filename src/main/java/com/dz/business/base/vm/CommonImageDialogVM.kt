/*
 * Binds PageVM to CommonImageDialogIntent route parameters and adds no behaviour of its own.
 */
package com.dz.business.base.vm

import com.dz.business.base.intent.CommonImageDialogIntent

class CommonImageDialogVM : PageVM<CommonImageDialogIntent>()
