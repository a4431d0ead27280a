/*
 * Rounds each corner of an image with its own radius, as a Coil transformation. transform works
 * out an output size, then fills a pooled bitmap with the source centered and clipped to a
 * rounded-rectangle path, and returns it. key, equals and hashCode all depend only on the four
 * radii, so two instances with the same radii are treated as the same transformation.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

import androidx.annotation.Px

import coil.size.OriginalSize
import coil.size.PixelSize
import coil.size.Scale
import coil.size.Size

import coil.transform.Transformation

import coil.bitmap.BitmapPool

import coil.decode.DecodeUtils

import kotlin.math.roundToInt

/** A [Transformation] that rounds the corners of the input image. */
class RoundedCornersTransformation(
    @Px val topLeft: Float = 0f,
    @Px val topRight: Float = 0f,
    @Px val bottomLeft: Float = 0f,
    @Px val bottomRight: Float = 0f
) : Transformation {

    /**
     * Negative radii are rejected at construction with an IllegalArgumentException.
     */
    init {
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) { "All radii must be >= 0." }
    }

    /**
     * Create a new [RoundedCornersTransformation] that rounds all 4 corners by [radius].
     */
    constructor(@Px radius: Float) : this(radius, radius, radius, radius)

    /**
     * Radii of 8, 8, 0 and 0 give the class name followed by "-8.0,8.0,0.0,0.0". Coil uses this in
     * cache keys, so changing the radii yields a separately cached result.
     */
    override fun key() = "${this::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override suspend fun transform(pool: BitmapPool, bitmap: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // With FILL, the multiplier is the larger of the two target-to-source ratios. E.g. a
        // 400x200 bitmap for a 100x100 target gives 0.5, so the output is 200x200: the target's
        // shape at the source's resolution. OriginalSize keeps the bitmap's own size.
        val (width, height) = when (size) {
            is PixelSize -> {
                // Calculate how we need to transform the input bitmap.
                val scale = DecodeUtils.computeSizeMultiplier(
                    srcWidth = bitmap.width,
                    srcHeight = bitmap.height,
                    dstWidth = size.width,
                    dstHeight = size.height,
                    scale = Scale.FILL // Always fill the input bounds.
                )
                Pair(
                    (size.width / scale).roundToInt(),
                    (size.height / scale).roundToInt()
                )
            }
            is OriginalSize -> Pair(
                bitmap.width,
                bitmap.height
            )
        }

        // Pooled bitmaps may hold old pixels, hence the CLEAR fill; a null source config falls
        // back to ARGB_8888.
        val output = pool.get(width, height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Draw the rounded bitmap onto the canvas.
        val matrix = Matrix()
        // Centers the source: in the 400x200-into-200x200 case, dx is -100 and dy is 0, so 100
        // pixels are cut from each side.
        val dx = (width - bitmap.width) / 2f
        val dy = (height - bitmap.height) / 2f
        matrix.setTranslate(dx, dy)
        // CLAMP repeats edge pixels only where the shifted source does not reach the output's
        // edge.
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }
        // Path radii go clockwise from the top-left corner.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        // The rounded rectangle covers the whole output. The radii array holds an x and a y radius
        // per corner, which gives circular corners, and bottomRight comes before bottomLeft to
        // follow the clockwise order.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return output
    }

    /**
     * Compares exactly the four radii that key and hashCode use, so equal instances share a key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation &&
                topLeft == other.topLeft &&
                topRight == other.topRight &&
                bottomLeft == other.bottomLeft &&
                bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override fun toString() = "RoundedCornersTransformation(topLeft=$topLeft, topRight=$topRight, " +
            "bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
}
