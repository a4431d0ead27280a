/*
 * Renders test modules in an ArrayAdapter-based list, reusing row views and filling each row's
 * module_name text with the module name.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView

import com.zendeno.coreapp.AppResources

import test.TestModuleEntity

class ModuleArrayAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    module: ArrayList<TestModuleEntity>
) : ArrayAdapter<TestModuleEntity>(mContext, mLayoutResourceId, module) {

    /**
     * Count and items come from this copy taken at construction, so later changes to the passed
     * list or through ArrayAdapter's add and remove don't appear.
     */
    private val mModule: MutableList<TestModuleEntity> = ArrayList(module)

    override fun getView(position: Int, @Nullable convertView: View?, parent: ViewGroup): View {
        var convertedView = convertView
        try {
            if (convertedView == null) {
                // The context must be an Activity. Otherwise the cast throws, the exception is
                // printed and an empty View is returned for the row.
                val layoutInflater = (mContext as Activity).layoutInflater
                convertedView = layoutInflater.inflate(mLayoutResourceId, parent, false)
            }
            val item = getItem(position)
            // If the layout has no module_name view, the row is returned with its text unset.
            val tv: AppCompatTextView? = convertedView?.findViewById(AppResources.Id.module_name)
            tv?.text = item?.getModuleNameValue()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //fallback view when no row view could be created
        return convertedView ?: View(mContext)
    }

    override fun getCount(): Int {
        return mModule.size
    }

    override fun getItem(position: Int): TestModuleEntity? {
        return mModule[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
