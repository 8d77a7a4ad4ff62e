/*
 * Operators with numeric codes; parseByCodigo returns null for any unlisted code, e.g. 999.
 */
package br.com.lannevio.common

enum class OperadoraTP(val codigo: Int) {
    VALE(1),
    CLINIPAM(2),
    CASSI(3),
    FIAT(4);

    companion object {
        fun parseByCodigo(codigo: Int): OperadoraTP? = values().firstOrNull { it.codigo == codigo }
    }
}
