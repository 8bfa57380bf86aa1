/*
 * Backend stand-in, wallet and bank: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/wallet.json, read with backend.seed("wallet").
 */
package backend

fun installWallet(backend: Backend) {
}
