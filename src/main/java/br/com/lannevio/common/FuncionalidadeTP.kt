/*
 * Feature keys; a constant's name is also its preferences key.
 */
package br.com.lannevio.common

enum class FuncionalidadeTP {
    FUNCIONALIDADE_ESPECIFICA_6
}
