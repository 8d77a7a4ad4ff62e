/*
 * Empty common base fragment; subclasses inherit only Fragment's behaviour.
 */
package br.com.lannevio

import androidx.fragment.app.Fragment

abstract class FragmentExtended : Fragment()
