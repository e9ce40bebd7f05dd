// Stand-in for CameraX's BufferProvider (video internals): the source of input buffers an audio
// source is given; nothing here calls a member of it.
package androidx.camera.video.internal;

/**
 * This stub is empty and not generic, unlike CameraX's BufferProvider<T>.
 */
public interface BufferProvider {
}
