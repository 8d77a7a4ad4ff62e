/*
 * Fallback screen: a bare TextView built in code, with no layout resource, telling the user the
 * service is unavailable for now; it never reads its arguments or saved state.
 */
package br.com.lannevio.funcionalidesespecificas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import br.com.lannevio.FragmentExtended

class ServicoIndisponivelFragment : FragmentExtended() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TextView(inflater.context).apply {
            text = "Serviço indisponível no momento."
        }
    }
}
