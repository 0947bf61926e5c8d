/*
 * Static helpers that share no state. They read a whole stream into one byte array, decode two-,
 * three- and four-byte UTF-8 sequences into chars, compare rectangles for directional focus
 * search, build a callback URI and hash a package signature. readStreamBytes fills a series of
 * growing chunks and hands them to concatBuffers, which joins them to the exact byte count. The
 * focus helpers accept only the View focus directions 17 (left), 33 (up), 66 (right) and 130
 * (down) and throw IllegalArgumentException for anything else. isBestFocusCandidate builds on
 * isOverlappingInDirection and distanceInDirection.
 */
package app.focus;

import android.content.pm.Signature;
import android.graphics.Rect;
import android.net.Uri;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.auth.zzfb;
import com.google.firebase.messaging.d_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ViewSupport {
    public static final int NO_FLAGS = 0;

    /**
     * Reads until the stream returns -1 and returns exactly the bytes read, never more than
     * 2147483639, which is eight below Integer.MAX_VALUE. Chunks are only collected in the deque
     * and joined once at the end. A chunk left partly filled at end of stream is trimmed there,
     * because concatBuffers receives the running total rather than the summed chunk lengths.
     */
    public static byte[] readStreamBytes(d_2 stream) throws IOException {
        ArrayDeque buffers = new ArrayDeque(20);
        int total = 0;
        // highestOneBit(0) is 0, so the first chunk is 128 bytes. With the growth below, chunk
        // sizes run 128, 512, 2048, 8192, 16384 and so on.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        while (total < 2147483639) {
            // The last chunk is shortened so the running total can reach the cap exactly without
            // passing it.
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] buffer = new byte[chunkSize];
            buffers.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                // A read may return fewer bytes than requested, so the inner loop keeps reading
                // until this chunk is full.
                int read = stream.read(buffer, offset, chunkSize - offset);
                if (read == -1) {
                    return concatBuffers(buffers, total);
                }
                offset += read;
                total += read;
            }
            // Grow the next chunk: four times while small, then doubling, clamped to int range.
            long size = bufferSize;
            int factor = size < 4096 ? 4 : 2;
            long grown = size * factor;
            if (grown > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (grown < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) grown;
            }
        }
        // Reaching the cap fails only if more data follows. One extra single-byte read separates
        // an input of exactly the cap, which is returned, from a larger one, which throws
        // OutOfMemoryError.
        if (stream.read() == -1) {
            return concatBuffers(buffers, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    /**
     * Maps an ordinal to the entry one above it, so 0 gives 1 and 5 gives 6. Any ordinal outside 0
     * to 5, such as 9 or -1, falls through to the default 1.
     */
    public static int findMatchingValue(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Decodes one four-byte UTF-8 sequence into a surrogate pair at chars[index] and chars[index +
     * 1], so the caller must leave room for two chars. A bad continuation byte or a rejected
     * lead/second byte pair throws zzfb.zzb() and writes nothing.
     */
    public static void decodeUtf8FourByte(byte first, byte second, byte third, byte fourth, char[] chars, int index) throws zzfb {
        if (!isNotContinuationByte(second)) {
            // This shift test accepts only lead/second byte pairs whose plane falls in 1 to 16.
            // That rejects overlong forms below U+10000 and values above U+10FFFF.
            if ((((first << 28) + 112) + second) >> 30 == 0 && !isNotContinuationByte(third)) {
                if (!isNotContinuationByte(fourth)) {
                    int codePoint = ((first & 7) << 18) | ((second & 0x3f) << 12) | ((third & 0x3f) << 6) | (fourth & 0x3f);
                    // 55232 is 0xD800 minus (0x10000 >> 10), so the high surrogate needs no
                    // separate subtraction. Example: bytes F0 9F 98 80 give 0x1F600. The high
                    // surrogate is 0x7D + 55232 = 0xD83D and the low is 0x200 + 56320 = 0xDE00.
                    chars[index] = (char) ((codePoint >>> 10) + 55232);
                    chars[index + 1] = (char) ((codePoint & 1023) + 56320);
                    return;
                }
            }
        }
        throw zzfb.zzb();
    }

    /**
     * Decodes a three-byte sequence into the single char at chars[index] and throws zzfb.zzb() on
     * any invalid byte. Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
     */
    public static void decodeUtf8ThreeByte(byte first, byte second, byte third, char[] chars, int index) throws zzfb {
        if (!isNotContinuationByte(second)) {
            // Lead byte 0xE0 (-32) needs a second byte of at least 0xA0, which rejects overlong
            // forms below U+0800.
            if (first == -32) {
                if (second < -96) {
                    throw zzfb.zzb();
                }
                first = -32;
            }
            // Lead byte 0xED (-19) needs a second byte below 0xA0, which rejects the surrogate
            // range U+D800 to U+DFFF.
            if (first == -19) {
                if (second >= -96) {
                    throw zzfb.zzb();
                }
                first = -19;
            }
            if (!isNotContinuationByte(third)) {
                chars[index] = (char) (((first & 0xf) << 12) | ((second & 0x3f) << 6) | (third & 0x3f));
                return;
            }
        }
        throw zzfb.zzb();
    }

    /**
     * Lead bytes below 0xC2 (-62) are refused, which rules out the overlong C0 and C1 forms.
     * Example: C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
     */
    public static void decodeUtf8TwoByte(byte first, byte second, char[] chars, int index) throws zzfb {
        if (first >= -62 && !isNotContinuationByte(second)) {
            chars[index] = (char) (((first & 0x1f) << 6) | (second & 0x3f));
            return;
        }
        throw zzfb.zzb();
    }

    /**
     * A signed byte is non-negative exactly when its unsigned value is 0 to 127.
     */
    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    /**
     * -65 is 0xBF as a signed byte, so this is true for every byte outside the continuation range
     * 0x80 to 0xBF, including ASCII and lead bytes. The decoders negate it to require a
     * continuation byte.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Tells whether first beats second as the next focus target from source. first must overlap
     * the source on the cross axis while second must not. first then wins outright if second is
     * not wholly past the source, and for left and right it always wins. For up and down, first
     * wins only if its gap is below the source-to-second far-edge distance, with a floor of 1.
     */
    public static boolean isBestFocusCandidate(int direction, Rect source, Rect first, Rect second) {
        boolean firstOverlaps = isOverlappingInDirection(direction, source, first);
        boolean secondOverlaps = isOverlappingInDirection(direction, source, second);
        if (secondOverlaps || !firstOverlaps) {
            return false;
        }
        // The second rect is not fully beyond the source in this direction.
        if (direction == 17) {
            if (source.left < second.right) {
                return true;
            }
        } else if (direction == 33) {
            if (source.top < second.bottom) {
                return true;
            }
        } else if (direction == 66) {
            if (source.right > second.left) {
                return true;
            }
        } else if (direction == 130) {
            if (source.bottom > second.top) {
                return true;
            }
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (direction == 17 || direction == 66) {
            return true;
        }
        int distance = distanceInDirection(direction, source, first);
        int farEdge;
        int nearEdge;
        if (direction == 17) {
            farEdge = source.left;
            nearEdge = second.left;
        } else if (direction == 33) {
            farEdge = source.top;
            nearEdge = second.top;
        } else if (direction == 66) {
            farEdge = second.right;
            nearEdge = source.right;
        } else if (direction == 130) {
            farEdge = second.bottom;
            nearEdge = source.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Example for up: source.top 100 and first.bottom 90 give a distance of 10, and second.top
        // 50 gives a limit of 100 - 50 = 50, so first wins. If second.top were 95, the limit would
        // be 5 and first would lose.
        return distance < Math.max(1, farEdge - nearEdge);
    }

    /**
     * Checks overlap on the cross axis: vertical extents for left and right, horizontal extents
     * for up and down. Bounds are inclusive, so a rect whose top equals the source's bottom still
     * counts.
     */
    public static boolean isOverlappingInDirection(int direction, Rect source, Rect rect) {
        if (direction == 17 || direction == 66) {
            return rect.bottom >= source.top && rect.top <= source.bottom;
        }
        if (direction != 33 && direction != 130) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return rect.right >= source.left && rect.left <= source.right;
    }

    /**
     * Joins the chunks in order into an array of exactly size bytes, removing them from the deque
     * as it goes. An empty deque gives an empty array. A first chunk of exactly size bytes is
     * returned as is.
     */
    public static byte[] concatBuffers(ArrayDeque buffers, int size) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] firstBuffer = (byte[]) buffers.remove();
        if (firstBuffer.length == size) {
            return firstBuffer;
        }
        int remaining = size - firstBuffer.length;
        // copyOf copies the first chunk and pads or truncates it to size. If size is smaller than
        // the first chunk, remaining is negative and the loop is skipped. Example: size 700 with
        // chunks 128, 512 and 2048 copies 128 bytes, then 512 at offset 128, then 60 at offset
        // 640.
        byte[] result = Arrays.copyOf(firstBuffer, size);
        while (remaining > 0) {
            byte[] nextBuffer = (byte[]) buffers.remove();
            int count = Math.min(remaining, nextBuffer.length);
            System.arraycopy(nextBuffer, 0, result, size - remaining, count);
            remaining -= count;
        }
        return result;
    }

    /**
     * Logs an error and returns null when URLUtil rejects domain. Otherwise it keeps the rest of
     * the parsed domain, swaps in the given scheme, appends the segments android, packageName and
     * callback, and logs the result.
     */
    public static String buildCallbackUri(String scheme, String packageName, String domain) {
        if (!URLUtil.isValidUrl(domain)) {
            LogInstrumentation.e("a", "The Domain is invalid and the Callback URI will not be set. You used: ".concat(domain));
            return null;
        }
        Uri callbackUri = Uri.parse(domain).buildUpon().scheme(scheme).appendPath("android").appendPath(packageName).appendPath("callback").build();
        LogInstrumentation.v("a", "The Callback URI is: " + callbackUri);
        return callbackUri.toString();
    }

    /**
     * Hashes the signature's raw bytes to a 32-byte digest. Returns null instead of throwing when
     * no provider exists for the name SHA256.
     */
    public static byte[] sha256Fingerprint(Signature signature) {
        try {
            return MessageDigest.getInstance("SHA256").digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Tells whether rect lies in the given direction from source. For left, rect must start
     * further left than the source and either end before the source's right edge or lie wholly
     * left of it. The other directions mirror this, so a rect equal to source never qualifies.
     */
    public static boolean isCandidateInDirection(int direction, Rect source, Rect rect) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return (source.top < rect.top || source.bottom <= rect.top) && source.bottom < rect.bottom;
                }
                return (source.left < rect.left || source.right <= rect.left) && source.right < rect.right;
            }
            return (source.bottom > rect.bottom || source.top >= rect.bottom) && source.top > rect.top;
        }
        return (source.right > rect.right || source.left >= rect.right) && source.left > rect.left;
    }

    /**
     * Gap along the direction from the source's leading edge to the rect's nearest edge, clamped
     * to 0 when they overlap. Example: for left, source.left 100 and rect.right 80 give 20.
     */
    public static int distanceInDirection(int direction, Rect source, Rect rect) {
        if (direction == 17) {
            return Math.max(0, source.left - rect.right);
        }
        if (direction == 33) {
            return Math.max(0, source.top - rect.bottom);
        }
        if (direction == 66) {
            return Math.max(0, rect.left - source.right);
        }
        if (direction != 130) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.max(0, rect.top - source.bottom);
    }

    /**
     * Distance between the two centres on the cross axis: vertical for left and right, horizontal
     * for up and down. Halves use integer division, so a width of 5 puts the centre 2 from the
     * left edge.
     */
    public static int centerDistanceInDirection(int direction, Rect source, Rect rect) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return Math.abs((source.left + (source.width() / 2)) - (rect.left + (rect.width() / 2)));
                }
                return Math.abs((source.top + (source.height() / 2)) - (rect.top + (rect.height() / 2)));
            }
            return Math.abs((source.left + (source.width() / 2)) - (rect.left + (rect.width() / 2)));
        }
        return Math.abs((source.top + (source.height() / 2)) - (rect.top + (rect.height() / 2)));
    }

    /**
     * reset and isLegacyMode are the only instance methods with bodies, doing nothing and
     * returning false. Every other instance method must be supplied by a concrete subclass.
     */
    public void reset() {
    }

    public abstract void setFocusable(boolean focusable);

    public abstract void setActive(boolean active);

    public abstract boolean shouldRelease(View view, float velocity);

    public abstract void update();

    public abstract void invalidate();

    public abstract void setMargin(ViewGroup.MarginLayoutParams layoutParams, int margin);

    public abstract void setMargins(ViewGroup.MarginLayoutParams layoutParams, int start, int end);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams layoutParams);

    public abstract float getDimensionFraction(int value);

    public boolean isLegacyMode() {
        return false;
    }

    public abstract boolean isSupportedType(String type);

    public abstract Object getValue(String key);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams layoutParams);

    public abstract int getEdge();

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilters);

    public abstract int getMinOffset();

    public abstract int getMaxOffset();

    public abstract int getHiddenOffset();

    public abstract int getViewEdge(View view);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract int getExpandedOffset();

    public abstract boolean isActive();

    public abstract boolean isBeyondThreshold(float value);

    public abstract boolean isCloseToEdge(View view);

    public abstract boolean isSignificantSwipe(float distance, float velocity);
}
