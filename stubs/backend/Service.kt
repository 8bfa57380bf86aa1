/*
 * Backend stand-in, service center: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/service.json, read with backend.seed("service").
 */
package backend

fun installService(backend: Backend) {
}
