/*
 * Backend stand-in, settings, developer tools and web: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/settings.json, read with backend.seed("settings").
 */
package backend

fun installSettings(backend: Backend) {
}
