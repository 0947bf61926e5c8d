/*
 * Lets Glide decode animated WebP, and animated AVIF on SDK 31 and later, through the platform
 * ImageDecoder, from either a ByteBuffer or an InputStream depending on kind. Glide first calls
 * handles, which reads the image header with the decoder's parsers. Only when that returns true
 * does it call decode, which builds an ImageDecoder source and hands it, with the requested size
 * and options, to the shared AnimatedImageDecoder.
 */
package app.animation;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AnimatedImageResourceDecoder
implements ResourceDecoder
{
    // 0 handles ByteBuffer sources, any other value handles InputStream sources.
    public final int kind;
    public final AnimatedImageDecoder decoder;

    @Override
    public final Resource decode(Object data, int outWidth, int outHeight, Options options) throws IOException
    {
        switch (kind) {
            case 0:
                return decoder.decode(ImageDecoder.createSource((ByteBuffer) data), outWidth, outHeight, options);
            default:
                // The whole stream is read into a ByteBuffer so the same kind of source as for
                // kind 0 can be built, and the full encoded file is held in memory during
                // decoding.
                return decoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) data)), outWidth, outHeight,
                        options);
        }
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        switch (kind) {
            case 0:
                {
                    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.decoder.imageHeaderParsers, (ByteBuffer) source);
                    // Any other type, such as a static WebP or an unknown header, is declined so
                    // another decoder can take it, and an animated AVIF is also declined below SDK
                    // 31.
                    return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
                }
            default:
                {
                    AnimatedImageDecoder decoder = this.decoder;
                    // The stream path also passes decoder.arrayPool to the header parser alongside the
                    // parsers in decoder.imageHeaderParsers.
                    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(decoder.imageHeaderParsers, (InputStream) source, decoder.arrayPool);
                    return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
                }
        }
    }

    /**
     * kind is the second argument; 0 must be paired with ByteBuffer data and any other value with
     * InputStream data, or the casts in decode and handles fail.
     */
    public AnimatedImageResourceDecoder(AnimatedImageDecoder decoder, int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }
}
