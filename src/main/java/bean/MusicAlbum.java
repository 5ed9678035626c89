package bean;

/** A built-in music of the music album: its raw resource and title. */
public class MusicAlbum {
    public int resId;
    public String title;

    public MusicAlbum(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }
}
