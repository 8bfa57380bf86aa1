/*
 * Backend stand-in, reserve, queue and arrival report: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/reserve.json, read with backend.seed("reserve").
 */
package backend

fun installReserve(backend: Backend) {
}
