/* Stand-in for the maker's photomovie renderer/recorder (a copy of yellowcath/PhotoMovie; not public, and no GL
 * under Robolectric): the renderer that draws on a GLTextureView. */
package com.valtaza.photomovie.render;

public class GLTextureMovieRender extends GLSurfaceMovieRenderer {
    private final GLTextureView mTextureView;

    public GLTextureMovieRender(GLTextureView textureView) {
        mTextureView = textureView;
    }
}
