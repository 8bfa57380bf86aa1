/*
 * Backend stand-in, sign-up and certification, OCR and the OSS STS credentials: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/sign.json, read with backend.seed("sign").
 */
package backend

fun installSign(backend: Backend) {
}
