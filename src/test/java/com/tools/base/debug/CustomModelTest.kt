/*
 * Builds a plain Activity and checks that CustomModel.getDebugModel returns a model with exactly
 * one item, which the test name calls the switch-server button.
 */
package com.tools.base.debug

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomModelTest {
    @Test
    fun theDebugModelHoldsTheSwitchServerButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = CustomModel().getDebugModel(activity)
        assertEquals(1, model.items.size)
    }
}
