package bean;

import com.valtaza.photomovie.PhotoMovieFactory;

/** A transition of the music album: its name, picture and movie type. */
public class AlbumItem {
    public String name;
    public int imageRes;
    public PhotoMovieFactory.PhotoMovieType movieType;

    public AlbumItem(String name, int imageRes, PhotoMovieFactory.PhotoMovieType movieType) {
        this.name = name;
        this.imageRes = imageRes;
        this.movieType = movieType;
    }
}
