package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder

// What BitmapDecoder2 (Coil's BitmapFactory and ImageDecoder decoders, which R8 merged) reads that the first commit does not hold.

/** Coil's decode options, as BitmapDecoder2 takes them: none of their members is read. */
interface Listener2

/** Coil's EXIF orientation policy, as BitmapDecoder2's BitmapFactory form takes it: none of its members is read. */
interface ResultHandler2

/** Coil's DecodeResult: the decoded image and whether it was sampled down. */
class DecodeResult(val image: Any, val isSampled: Boolean)

/** Coil's BitmapImage: a decoded bitmap as an image. */
class BitmapHolder(val bitmap: Bitmap) : w73

/** The decode BitmapDecoder2's BitmapFactory form runs interruptibly ([kind] 10): its body is not in the first commit. */
class RunnableTask(private val kind: Int, private val decoder: BitmapDecoder2) : () -> Any? {
    override fun invoke(): Any? = notInFirstCommit("RunnableTask kind $kind")
}

/** The header listener that sets an ImageDecoder's size and allocator from the options: its body is not in the first commit. */
class DecoderListener(private val decoder: BitmapDecoder2, private val sampled: CancelFlag) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(imageDecoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        notInFirstCommit("BitmapDecoder2's header listener")
    }
}
