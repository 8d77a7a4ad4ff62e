/*
 * Robolectric tests expecting FuncionalidadeEspecifica6Activity to show
 * ServicoIndisponivelFragment when the stored operator has no module, unknown codes included. abre
 * seeds the configuration preferences with the feature title and operator id, then launches the
 * activity with an "id" extra.
 */
package br.com.lannevio.funcionalidesespecificas

import android.content.Context
import android.content.Intent

import br.com.lannevio.common.OperadoraTP
import br.com.lannevio.util.ConfigurationHelper

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class FuncionalidadeEspecifica6ActivityTest {

    private fun abre(idOperadora: Int): FuncionalidadeEspecifica6Activity {
        val context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the values are stored before the activity is built.
        context.getSharedPreferences(ConfigurationHelper.getConfigurationKey(), Context.MODE_PRIVATE).edit()
            .putString("FUNCIONALIDADE_ESPECIFICA_6", "Exames").putInt("idOperadora", idOperadora).commit()
        val intent = Intent(context, FuncionalidadeEspecifica6Activity::class.java).putExtra("id", "42")
        // setup drives the activity through create, start and resume, so its fragment is attached
        // when this returns.
        return Robolectric.buildActivity(FuncionalidadeEspecifica6Activity::class.java, intent).setup().get()
    }

    @Test
    fun operadoraSemModuloMostraServicoIndisponivelComOsExtras() {
        val activity = abre(OperadoraTP.CASSI.codigo)
        assertEquals("Exames", activity.title)
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertTrue(fragment is ServicoIndisponivelFragment && fragment.requireView().isShown)
        // The intent extra is expected to reach the fragment as an argument.
        assertEquals("42", fragment.requireArguments().getString("id"))
    }

    @Test
    fun codigoDesconhecidoMostraServicoIndisponivel() {
        val fragment = abre(999).supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(fragment is ServicoIndisponivelFragment)
    }
}
