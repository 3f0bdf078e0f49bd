/*
 * Ad listener for the "switch" placement. Once its cache has loaded, it installs
 * SwitchDoneListener on the fragment's loading dialog and shows that dialog.
 */
package net.lorrivel;

class SwitchCallback extends AdListener {

    final FlashMainFragment fragment;
    SwitchCallback(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public <T> void onCacheLoaded(T t) {
        super.onCacheLoaded(t);
        fragment.adHelper.setListener(new SwitchDoneListener(this));
        fragment.adHelper.show();
    }
}
