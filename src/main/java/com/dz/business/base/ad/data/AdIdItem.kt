/*
 * A serializable ad id entry whose equality depends only on id and platform. The other fields are
 * mutable extras shown by toString.
 */
package com.dz.business.base.ad.data

import java.io.Serializable

class AdIdItem(
    val id: String?,
    val platform: String?,
    val isMulticall: Int? = 0,
    var adUnitSetId: String? = null,
) : Serializable {
    var position: String? = null  //资源位
    var loaderType: String? = null
    var adTemplateStyle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the exact class, so an instance of a subclass never equals an AdIdItem.
        if (other?.javaClass != AdIdItem::class.java) return false

        other as AdIdItem

        if (id != other.id) return false
        if (platform != other.platform) return false

        return true
    }

    override fun hashCode(): Int {
        // A null hashes to 0 to match equals. For example, null id and null platform give 31*0+0 =
        // 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (platform?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdIdItem(id='$id', adPlatform='$platform', adUnitSetId=$adUnitSetId, position=$position, loaderType=$loaderType, adTemplateStyle=$adTemplateStyle)"
    }

}
