/*
 * Checks the generated view bindings for a set of filler layouts. Each layout must inflate, and
 * each binding field must point into its own tree. bind() must also reject a tree that lacks a
 * required view. The layouts come in two kinds: single-text ones, whose root holds only tvText,
 * and two-text ones with tvText and tvText2.
 */
package com.camera.template.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.camera.template.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FillerBindingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(app)

    @Test
    fun eachBindingBindsItsLayout() {
        // inflate(inflater) with no parent returns a detached root; each pair holds that root and
        // its tvText.
        val single = listOf(
            Camera171350releaseComXmilesBusinessAccuratehistorianActivityExpectidesignerBinding.inflate(inflater).run { root to tvText },
            Camera171350releaseComXmilesBusinessAccuratehistorianActivityReluctancespermeateBinding.inflate(inflater).run { root to tvText },
            Camera171350releaseComXmilesBusinessAccuratehistorianActivityThrivejhonestyBinding.inflate(inflater).run { root to tvText },
            Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnhversatileBinding.inflate(inflater).run { root to tvText },
            Camera171350releaseComXmilesBusinessApologyimaginaryActivityInnovationfsoloBinding.inflate(inflater).run { root to tvText })
        // The text view must be the root's direct and only child.
        single.forEach { (root, text) -> assertSame(root, text.parent); assertEquals(1, root.childCount) }

        // The two-text layouts all inflate into one shared parent with attachToParent true, so
        // each root must end up as a child of that parent.
        val parent = LinearLayout(app)
        val double = listOf(
            Camera171350releaseComXmilesBusinessAccuratehistorianActivitySuspendetechnologyBinding.inflate(inflater, parent, true).run { Triple(root, tvText, tvText2) },
            Camera171350releaseComXmilesBusinessAccuratehistorianActivityTwinuexistenceBinding.inflate(inflater, parent, true).run { Triple(root, tvText, tvText2) },
            Camera171350releaseComXmilesBusinessApologyimaginaryActivityBrandyngestureBinding.inflate(inflater, parent, true).run { Triple(root, tvText, tvText2) })
        double.forEach { (root, text, text2) ->
            assertSame(parent, root.parent)
            // Ids are compared with the app's R, so each field is tied to tv_text and tv_text_2 in
            // that order.
            assertEquals(R.id.tv_text, text.id)
            assertEquals(R.id.tv_text_2, text2.id)
        }

        // This tree has only tv_text, so bind() has to fail on the missing second view.
        val onlyFirst = LinearLayout(app).apply { addView(TextView(app).apply { id = R.id.tv_text }) }
        try {
            Camera171350releaseComXmilesBusinessApologyimaginaryActivityBrandyngestureBinding.bind(onlyFirst)
            throw AssertionError("bound without tv_text_2")
        } catch (e: NullPointerException) {
            // The binding's NullPointerException message ends with the missing view's resource
            // name, which pins down which id was absent.
            assertTrue(e.message, e.message!!.endsWith("id/tv_text_2"))
        }
    }
}
