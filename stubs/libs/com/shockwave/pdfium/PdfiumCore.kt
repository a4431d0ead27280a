// Stand-in for pdfium's renderer (com.github.mhiew:pdfium-android, com.shockwave.pdfium), whose native library
// has no build for the JVM: a plain stand-in with only the members the PDF viewer calls. It reads a PDF's page
// count and each page's size (its /MediaBox, or its /Pages parent's) from the file, and draws every page as a
// plain white page; it reads no links, outline or metadata. A file that is not a PDF fails with an IOException.
package com.shockwave.pdfium

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.util.Size
import java.io.FileInputStream
import java.io.IOException

class PdfiumCore(context: Context) {
    private val dpi = context.resources.displayMetrics.densityDpi

    /** Reads the file whole; the descriptor is left open, as closing one fails on the JVM's host (Robolectric). */
    @Throws(IOException::class)
    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument =
        newDocument(FileInputStream(fd.fileDescriptor).readBytes(), password)

    /** The document's pages, in the order their /Type /Page objects stand in the file. */
    @Throws(IOException::class)
    fun newDocument(data: ByteArray, password: String?): PdfDocument {
        val text = String(data, Charsets.ISO_8859_1)
        val objects = OBJECT.findAll(text).associate { it.groupValues[1] to it.groupValues[2].substringBefore("stream") }
        val pages = objects.values.filter { PAGE.containsMatchIn(it) }.map { mediaBox(it, objects) }
        if ("%PDF-" !in text.take(1024) || pages.isEmpty()) throw IOException("cannot create document: File not in PDF format or corrupted.")
        return PdfDocument(pages)
    }

    /** A page's width and height in points: its own /MediaBox, else its parents', else US Letter as pdfium takes it. */
    private fun mediaBox(dict: String?, objects: Map<String, String>, depth: Int = 0): RectF {
        if (dict == null || depth > 32) return RectF(0f, 0f, 612f, 792f)
        val box = MEDIA_BOX.find(dict)?.groupValues?.get(1)?.trim()?.split(Regex("\\s+"))?.map { it.toFloat() }
            ?: return mediaBox(PARENT.find(dict)?.let { objects[it.groupValues[1]] }, objects, depth + 1)
        return RectF(0f, 0f, box[2] - box[0], box[3] - box[1])
    }

    fun getPageCount(doc: PdfDocument) = doc.pages.size

    /** A page's size in pixels at the screen's density. */
    fun getPageSize(doc: PdfDocument, index: Int) =
        doc.pages[index].let { Size((it.width() * dpi / 72).toInt(), (it.height() * dpi / 72).toInt()) }

    fun openPage(doc: PdfDocument, pageIndex: Int) = pageIndex.toLong()

    fun renderPageBitmap(doc: PdfDocument?, bitmap: Bitmap, pageIndex: Int, startX: Int, startY: Int, sizeX: Int, sizeY: Int, renderAnnot: Boolean) =
        bitmap.eraseColor(Color.WHITE)

    fun getPageLinks(doc: PdfDocument, pageIndex: Int) = emptyList<PdfDocument.Link>()

    /** A rectangle in page points (origin bottom left) on the page drawn at startX, startY in sizeX by sizeY pixels. */
    fun mapRectToDevice(doc: PdfDocument, pageIndex: Int, startX: Int, startY: Int, sizeX: Int, sizeY: Int, rotate: Int, coords: RectF): RectF {
        val page = doc.pages[pageIndex]
        val x = { v: Float -> startX + v * sizeX / page.width() }
        val y = { v: Float -> startY + (page.height() - v) * sizeY / page.height() }
        return RectF(x(coords.left), y(coords.top), x(coords.right), y(coords.bottom))
    }

    fun getTableOfContents(doc: PdfDocument) = emptyList<PdfDocument.Bookmark>()

    fun getDocumentMeta(doc: PdfDocument) = PdfDocument.Meta()

    fun closeDocument(doc: PdfDocument) {}

    private companion object {
        val OBJECT = Regex("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", RegexOption.DOT_MATCHES_ALL)
        val PAGE = Regex("/Type\\s*/Page(?![A-Za-z])")
        val MEDIA_BOX = Regex("/MediaBox\\s*\\[([-+\\d.\\s]+)]")
        val PARENT = Regex("/Parent\\s+(\\d+)\\s+\\d+\\s+R")
    }
}

/** An open document: its pages' media boxes in points. */
class PdfDocument internal constructor(internal val pages: List<RectF>) {
    class Link(val bounds: RectF, val destPageIdx: Int?, val uri: String?)
    class Bookmark
    class Meta
}
