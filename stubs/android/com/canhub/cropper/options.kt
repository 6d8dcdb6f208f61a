// Stand-in for the cropper's options builder (not served in this version): `options { ... }`
// builds the served CropImageContractOptions over a CropImageOptions, with the setters the app calls.
package com.canhub.cropper

class CropImageContractOptionsBuilder {
    private val cropImageOptions = CropImageOptions()

    fun setImageSource(includeGallery: Boolean, includeCamera: Boolean) {
        cropImageOptions.imageSourceIncludeGallery = includeGallery
        cropImageOptions.imageSourceIncludeCamera = includeCamera
    }

    fun setGuidelines(guidelines: CropImageView.Guidelines) {
        cropImageOptions.guidelines = guidelines
    }

    fun build(): CropImageContractOptions = CropImageContractOptions(null, cropImageOptions)
}

fun options(builder: CropImageContractOptionsBuilder.() -> Unit): CropImageContractOptions =
    CropImageContractOptionsBuilder().apply(builder).build()
