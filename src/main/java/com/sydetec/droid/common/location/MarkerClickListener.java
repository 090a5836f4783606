package com.sydetec.droid.common.location;

import com.sydetec.droid.common.widgets.DialogBuilder;

class MarkerClickListener implements com.google.android.gms.maps.g {

    final LocationSharingMap controller;
    MarkerClickListener(LocationSharingMap controller) {
        this.controller = controller;
    }

    @Override
    public void a(com.google.android.gms.maps.model.f marker) {
        if(marker.c()!=null){

            String text;
            String title;
            if(!marker.c().contains("(")){
                title = "";
                text = marker.c();
            }else{
                int startPos = marker.c().indexOf('(');
                int endPos = marker.c().indexOf(')');
                title = marker.c().substring(startPos+1, endPos);
                text = marker.c().split("\\(")[0];
            }
            title = text + "\n" +title;
            text = marker.b();

            new DialogBuilder(this.controller.host.getActivity())
                    .setMessage(text)
                    .setTitle(title)
                    .setFirstButton("OK", null)
                    .setThirdButton("NAVIGATE", new NavigateClickListener(this, marker))
                    .show();
        }

    }
}
