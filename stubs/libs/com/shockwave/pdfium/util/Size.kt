// Stand-in for pdfium-android's size types (see ../PdfiumCore.kt): the members the PDF viewer calls.
package com.shockwave.pdfium.util

class Size(val width: Int, val height: Int)

class SizeF(val width: Float, val height: Float)
