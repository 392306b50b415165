/*
 * Registers the nucleic-acid code service under an ARouter path and passes each bitmap to the
 * shared NucleicAcidHandler, which starts sending with the code head.
 */
package com.prinorix.module.device

import android.content.Context
import android.graphics.Bitmap

import com.prinorix.commponent.module.device.NucleicAcidCodeService
import com.prinorix.module.device.work.nucleicAcid.NucleicAcidHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinorix.commponent.constant.DEVICE_NUCLEIC_ACID_CODE

@Route(path = DEVICE_NUCLEIC_ACID_CODE)
class NucleicAcidCodeServiceImpl : NucleicAcidCodeService {

    /**
     * Nothing to set up; the handler is fetched on each call.
     */
    override fun init(context: Context) {

    }

    override fun startSendNucleicAcidCode(bitmap: Bitmap) {
        val nucleicAcidHandler = NucleicAcidHandler.getInstance()
        nucleicAcidHandler.sendNucleicAcidCodeHead(bitmap)
    }

}
