/*
 * Backend stand-in, waybill and orders: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/waybill.json, read with backend.seed("waybill").
 */
package backend

fun installWaybill(backend: Backend) {
}
