package analytics

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.squareup.picasso.Picasso

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
    private val resources: Resources?,
    private val textView: TextView,
    private val maxWidth: Int = 120,
    private val maxHeight: Int = 300
) : Html.ImageGetter {

    // Returns a placeholder at once; the image is loaded in the background and the text is then re-set to redraw it.
    override fun getDrawable(url: String): Drawable {
        // Without resources, an empty drawable is returned and no load starts.
        val r = resources ?: return BitmapDrawable()

        val drawable = PlaceholderDrawable(r, null)
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val bitmap: Bitmap = Picasso.get().load(url).get()
                val loaded = BitmapDrawable(resources, bitmap)
                val width = clampWidth(bitmap.width)
                // Height keeps the bitmap's aspect. With the default maxWidth, a 400x200 bitmap
                // clamps to width 120, aspect 2, height 60.
                val height = bitmap.scaledHeight(width)
                loaded.setBounds(0, 0, width, height)
                drawable.setDrawable(loaded)
                // The placeholder takes the loaded size too, so the text reserves that space on
                // the next layout.
                drawable.setBounds(0, 0, width, height)

                withContext(Dispatchers.Main) {
                    // Re-assigning the same text forces a re-layout and redraw. By then the
                    // placeholder delegates to the loaded image.
                    textView.text = textView.text
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return drawable
    }

    private fun Bitmap.scaledHeight(targetWidth: Int): Int {
        val aspect = (width.toFloat() / height)
        return (targetWidth / aspect).toInt()
    }

    private fun clampWidth(w: Int): Int = w.coerceAtMost(maxWidth)

    class PlaceholderDrawable(res: Resources, drawable: Bitmap?) : BitmapDrawable(res, drawable) {
        private var drawable: Drawable? = null

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }

        // Draws nothing until setDrawable has been called.
        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}

// The solution and re-attempt screens name this getter so.
typealias HtmlTextGetter = HtmlImageGetter
typealias QuestionImageGetter = HtmlImageGetter
