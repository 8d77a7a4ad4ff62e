/*
 * Titles the activity and, on first creation, fills its content view with a fragment the subclass
 * supplies.
 */
package br.com.lannevio

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class ContainerFragActivity : FragmentActivity() {

    abstract fun getActivityTitle(): String

    abstract fun getFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getActivityTitle()
        // On recreation the fragment manager restores the old fragment, so adding it again would
        // duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, getFragment())
                .commit()
        }
    }
}
