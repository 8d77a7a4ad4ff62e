/*
 * Builds the screen for this feature from the operator code stored in the client customization.
 * Known operators get their own fragment, loaded by class name through reflection. Any other
 * operator, a null parse result, or a class that cannot be found, built or cast falls back to
 * ServicoIndisponivelFragment. The activity title comes from the same customization object.
 */
package br.com.lannevio.funcionalidesespecificas

import androidx.fragment.app.Fragment

import br.com.lannevio.ContainerFragActivity
import br.com.lannevio.common.FuncionalidadeTP
import br.com.lannevio.common.OperadoraTP
import br.com.lannevio.util.CustomizacaoCliente
import br.com.lannevio.util.LogHelper

class FuncionalidadeEspecifica6Activity : ContainerFragActivity() {

    private val customizacaoCliente: CustomizacaoCliente by lazy {
        CustomizacaoCliente(this)
    }

    override fun getActivityTitle(): String {
        return customizacaoCliente
            .getTituloFuncionalidade(FuncionalidadeTP.FUNCIONALIDADE_ESPECIFICA_6)
    }

    override fun getFragment(): Fragment {
        // A null result means the operator is unknown, so the fallback is used without trying
        // reflection.
        val operadoraTP = OperadoraTP.parseByCodigo(customizacaoCliente.idOperadora)
        val fragment = if (operadoraTP == null) {
            LogHelper.log("FuncEspecifica6", "operadoraTP nulo")
            ServicoIndisponivelFragment()
        } else {
            // newInstance needs a no-argument constructor, and a class missing from this build
            // throws here; both cases land in the catch.
            try {
                when (operadoraTP) {
                    OperadoraTP.VALE -> (Class.forName("br.com.lannevio.vale.funcionalidadesespecificas.listagematestadosmedicos.listagem.view.ListagemAtestadosMedicosFragment").newInstance() as Fragment)
                    OperadoraTP.CLINIPAM -> (Class.forName("com.bradebex.mobile2.clinipam.funcionalidadeextra.resultadoexame.listagem.ResultadoExamesFragment").newInstance() as Fragment)
                    OperadoraTP.CASSI -> (Class.forName("br.com.lannevio.cassi.funcionalidadeespecifica.TelemedicinaFragment").newInstance() as Fragment)
                    OperadoraTP.FIAT -> (Class.forName("br.com.lannevio.fiat.FuncionalidadeContatoDois").newInstance() as Fragment)
                    else -> ServicoIndisponivelFragment()
                }
            } catch (e: Exception) {
                LogHelper.log(e)
                ServicoIndisponivelFragment()
            }
        }
        // This runs on every branch, fallback included, so each fragment gets the intent extras,
        // which may be null.
        fragment.arguments = intent.extras
        return fragment
    }
}
