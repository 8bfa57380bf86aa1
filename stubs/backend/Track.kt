/*
 * Backend stand-in, track and location: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/track.json, read with backend.seed("track").
 */
package backend

fun installTrack(backend: Backend) {
}
