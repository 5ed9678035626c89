package androidx.room;

public final class k_2
implements Runnable {
    public final int a;
    public final RoomTrackingLiveData b;

    public k_2(RoomTrackingLiveData roomTrackingLiveData, int kind) {
        this.a = kind;
        this.b = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                RoomTrackingLiveData.a(this.b);
                return;
            default:
                RoomTrackingLiveData.b(this.b);
                return;
        }
    }
}
