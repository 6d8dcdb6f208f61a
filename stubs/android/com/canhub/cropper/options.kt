// Stand-in for the cropper's options builder (not served in this version): `options(uri) { ... }`
// builds the served CropImageContractOptions over a CropImageOptions, with the setters the app calls.
package com.canhub.cropper

import android.net.Uri

class CropImageContractOptionsBuilder(private val uri: Uri?) {
    private val cropImageOptions = CropImageOptions()

    fun setImageSource(includeGallery: Boolean, includeCamera: Boolean) {
        cropImageOptions.imageSourceIncludeGallery = includeGallery
        cropImageOptions.imageSourceIncludeCamera = includeCamera
    }

    fun setGuidelines(guidelines: CropImageView.Guidelines) {
        cropImageOptions.guidelines = guidelines
    }

    fun build(): CropImageContractOptions = CropImageContractOptions(uri, cropImageOptions)
}

fun options(uri: Uri? = null, builder: CropImageContractOptionsBuilder.() -> Unit = {}): CropImageContractOptions =
    CropImageContractOptionsBuilder(uri).apply(builder).build()
