/*
 * Robolectric unit tests for shared library code: the asset cache keyed by id, naming of cache-dir
 * temp files, the AbstractIterator contract, iterator and map helpers from util.collect, and round
 * trips of generated protobuf messages. Each test builds its own inputs and needs no app state
 * beyond the Robolectric application context.
 */
package lib

import app.asset.AssetCache
import com.dc.main.proto.PbBanner
import com.dc.main.proto.PbPush
import com.dc.main.proto.PbRecommend
import com.dc.main.proto.PbReport
import file.cache.CacheFileProvider
import media.AssetEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.collect.AbstractIterator
import util.collect.forEach
import util.collect.getOrImplicitDefault
import util.collect.withDefault
import util.collect.withIndex

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    @Test
    fun assetCacheKeepsTheLatestEntityPerId() {
        val cache = AssetCache()
        val first = AssetEntity("a")
        val second = AssetEntity("a")
        cache.putAsset(first)
        cache.putAsset(second)
        // A second entity with the same id replaces the first, so the later put wins.
        assertSame(second, cache.getAsset("a"))
        assertNull(cache.getAsset("b"))
        cache.clear()
        assertNull(cache.getAsset("a"))
    }

    @Test
    fun cacheFileProviderNamesANewFileInTheCacheDir() {
        val context = RuntimeEnvironment.getApplication()
        val one = CacheFileProvider.createTempFile(context)
        val two = CacheFileProvider.createTempFile(context)
        assertEquals(context.cacheDir, one.parentFile)
        assertNotEquals(one, two)
        // createTempFile only picks a fresh name in the cache dir and does not create the file.
        assertFalse(one.exists())
    }

    /** Counts down from start, then ends. */
    private class Countdown(private var next: Int, private val forgetful: Boolean = false) : AbstractIterator<Int>() {
        var computed = 0

        override fun computeNext() {
            computed++
            when {
                forgetful -> {}
                next < 0 -> done()
                else -> setNext(next--)
            }
        }
    }

    @Test
    fun abstractIteratorComputesEachElementOnce() {
        val countdown = Countdown(2)
        assertTrue(countdown.hasNext())
        assertTrue(countdown.hasNext())
        // Two hasNext calls trigger only one computation, because the value waits until next()
        // takes it.
        assertEquals(1, countdown.computed)
        assertEquals(listOf(2, 1, 0), countdown.asSequence().toList())
        assertFalse(countdown.hasNext())
        assertThrows(NoSuchElementException::class.java) { countdown.next() }
        // Traced: three values plus one call that signals done make 4, and later hasNext or next
        // calls do not compute again.
        assertEquals(4, countdown.computed)

        val forgetful = Countdown(1, forgetful = true)
        // A computeNext that neither sets a value nor calls done gives false the first time, and
        // any later hasNext throws IllegalArgumentException.
        assertFalse(forgetful.hasNext())
        assertThrows(IllegalArgumentException::class.java) { forgetful.hasNext() }
    }

    @Test
    fun iteratorsDrainAndIndex() {
        val seen = mutableListOf<String>()
        val iterator = listOf("a", "b").iterator()
        // forEach drains the iterator, so nothing is left afterwards.
        iterator.forEach { seen.add(it) }
        assertEquals(listOf("a", "b"), seen)
        assertFalse(iterator.hasNext())
        assertEquals(listOf(IndexedValue(0, "x"), IndexedValue(1, "y")), listOf("x", "y").iterator().withIndex().asSequence().toList())
    }

    @Test
    fun mapsWithDefaultAnswerOnlyMissingKeys() {
        val plain = mapOf("k" to null, "v" to "1")
        // A key that is present with a null value gives null, while only a missing key throws.
        assertNull(plain.getOrImplicitDefault("k"))
        assertThrows(NoSuchElementException::class.java) { plain.getOrImplicitDefault("x") }

        // The default answers only missing keys: plain get still returns null for them, and the
        // wrapper still equals the plain map.
        val defaulted = plain.withDefault { "d-$it" }
        assertEquals("d-x", defaulted.getOrImplicitDefault("x"))
        assertNull(defaulted.getOrImplicitDefault("k"))
        assertEquals("1", defaulted["v"])
        assertNull(defaulted["x"])
        assertEquals(plain, defaulted)
        // Calling withDefault on a defaulted map replaces the default instead of wrapping the old
        // one.
        assertEquals("e-x", defaulted.withDefault { "e-$it" }.getOrImplicitDefault("x"))

        val backing = mutableMapOf("a" to 1)
        // Writes go through to the backing map, and the default gets the key: "ccc" has length 3,
        // times 10 gives 30.
        val mutable = backing.withDefault { it.length * 10 }
        mutable["bb"] = 2
        assertEquals(2, backing["bb"])
        assertEquals(30, mutable.getOrImplicitDefault("ccc"))
        assertEquals(40, mutable.withDefault { 40 }.getOrImplicitDefault("z"))
    }

    @Test
    fun generatedMessagesSurviveSerialization() {
        // Boundary values cover Long.MAX_VALUE, a negative content index and a non-ASCII string.
        val item = PbBanner.PbBannerItem.newBuilder().setId(Long.MAX_VALUE).setPicUrl("图.png").setRouterValue("r")
            .setSvgaUrl("s").setPosition(2).setContentIndex(-3).setJumpTime(5).build()
        val banner = PbBanner.PbNavigationBanner.newBuilder().setIndex(7).addItems(item).addItems(item.toBuilder().setId(1)).build()
        val parsedBanner = PbBanner.PbNavigationBanner.parseFrom(banner.toByteArray())
        assertEquals(banner, parsedBanner)
        assertEquals("图.png", parsedBanner.getItems(0).picUrl)
        assertEquals(listOf(Long.MAX_VALUE, 1L), parsedBanner.itemsList.map { it.id })

        val status = PbRecommend.PbGetMyRecommendStatusResp.newBuilder()
            .setNotice(PbPush.PbCancelRecommendNotice.getDefaultInstance()).build()
        assertTrue(PbRecommend.PbGetMyRecommendStatusResp.parseFrom(status.toByteArray()).hasNotice())
        // Empty bytes parse as a message with every field at its default, so it has no notice.
        assertFalse(PbRecommend.PbGetMyRecommendStatusResp.parseFrom(ByteArray(0)).hasNotice())

        val report = PbReport.PbClickEventReprotReq.newBuilder().setEvent(PbReport.PbClickEvent.PbClickEvent_wakeup).build()
        assertEquals(PbReport.PbClickEvent.PbClickEvent_wakeup, PbReport.PbClickEventReprotReq.parseFrom(report.toByteArray()).event)
    }
}
