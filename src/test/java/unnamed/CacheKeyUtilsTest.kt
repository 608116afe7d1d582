/*
 * Tests the memory-cache key helpers. A key is the image URL followed by its target size. Keys,
 * bitmaps and removals are matched on the URL prefix, and a comparator treats sizes of the same
 * URL as equal.
 */
package unnamed

import android.graphics.Bitmap
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.assist.ImageSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheKeyUtilsTest {

    @Test
    fun keysAreBuiltMatchedAndRemovedByPrefix() {
        // The cache holds 1 MiB, which is far more than three 4x3 ARGB bitmaps of 48 bytes each,
        // so nothing is evicted during the test.
        val cache = LruMemoryCache(1 shl 20)
        val small = CacheKeyUtils.buildKey("http://a/1.png", ImageSize(40, 30))
        val large = CacheKeyUtils.buildKey("http://a/1.png", ImageSize(400, 300))
        val other = CacheKeyUtils.buildKey("http://b/2.png", ImageSize(40, 30))
        // The URL is joined by "_" to width "x" height: 40 and 30 give "_40x30".
        assertEquals("http://a/1.png_40x30", small)
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        listOf(small, large, other).forEach { cache.put(it, bitmap) }

        assertEquals(setOf(small, large), CacheKeyUtils.keysWithPrefix("http://a/", cache).toSet())
        assertEquals(2, CacheKeyUtils.bitmapsWithPrefix("http://a/", cache).size)
        assertSame(bitmap, CacheKeyUtils.bitmapsWithPrefix("http://b/", cache).single())

        CacheKeyUtils.removeWithPrefix("http://a/", cache)
        // Removal takes every key with the prefix and leaves only the other host's entry.
        assertEquals(listOf(other), cache.keys().toList())

        val byPrefix = CacheKeyUtils.keyPrefixComparator()
        // Keys that differ only in size compare as equal.
        assertEquals(0, byPrefix.compare(small, large))
        // Keys of different URLs order by their URL, so host a comes before host b.
        assertEquals(-1, Integer.signum(byPrefix.compare(large, other)))
    }
}
