/*
 * Robolectric test that binds the second of two batch rows into a checkbox row, clicks it, then
 * checks the row label and both callback reports.
 */
package app.profile.batch

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.*
import org.junit.runner.RunWith
import org.mockito.Mockito.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest {
    @Test
    fun bindsRowAndReports() {
        val callback = mock(BatchProgressAdapter.BatchCallback::class.java)
        val adapter = BatchProgressAdapter(false)
        adapter.setCallback(callback)
        adapter.setItems(arrayListOf(BatchProgressModel(1, "Art", 40, "Open"), BatchProgressModel(2, "Maths", 100, "Done")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // Position 1 picks the Maths item, so every expected value below comes from it.
        adapter.onBindViewHolder(holder, 1)
        val row = holder.itemView as CheckBox
        row.performClick()
        Assert.assertEquals("Maths 100% Done", "${row.text}")
        verify(callback).onBatchSelected(true, "Maths")
        // This report should carry the bound model's id, name, progress and status as given.
        verify(callback).onBatchProgressUpdated(2, "Maths", 100, "Done")
    }
}
