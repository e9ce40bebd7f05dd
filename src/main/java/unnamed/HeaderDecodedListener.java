/*
 * Once the image header has been read, sets how an ImageDecoder samples and allocates the image.
 */
package unnamed;

import android.graphics.ImageDecoder;

/** Decodes with the 8-megapixel sample size, into software memory that can be read. */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public HeaderDecodedListener(UriBitmapLoader loader) {
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // A target sample size of 2 decodes at half the width and height, which is a quarter of
        // the pixels.
        decoder.setTargetSampleSize(UriBitmapLoader.calculateSampleSize(info.getSize().getWidth(), info.getSize().getHeight()));
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
