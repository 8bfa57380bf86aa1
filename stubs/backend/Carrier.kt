/*
 * Backend stand-in, carrier: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/carrier.json, read with backend.seed("carrier").
 */
package backend

fun installCarrier(backend: Backend) {
}
