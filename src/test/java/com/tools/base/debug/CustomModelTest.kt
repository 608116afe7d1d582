package com.tools.base.debug

import com.camera.template.mine.MineActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomModelTest {
    @Test
    fun theDebugModelHoldsTheSwitchServerButton() {
        val activity = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val model = CustomModel().getDebugModel(activity)
        assertEquals(1, model.items.size)
        model.items[0].click(activity)
    }
}
