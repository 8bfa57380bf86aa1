/*
 * Backend stand-in, messages and push: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/messages.json, read with backend.seed("messages").
 */
package backend

fun installMessages(backend: Backend) {
}
