package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

public class ImageLoaderApplication extends Application
{
  @Override
  public void onCreate()
  {
    super.onCreate();
    // Application.onCreate runs once per process, before any activity starts. 10485760 is 10 ×
    // 1024 × 1024.
    g_2.a().a(new com.a.a.b.j(getApplicationContext()).a(5).b(4).a().a(new com.a.a.a.b.a.d()).a(new com.a.a.a.b.a.b(10485760)).a(new com.a.a.a.a.b.b()).a(new f_2().a(R.drawable.image_loader_1).a().b().a(com.a.a.b.a.e.EXACTLY).c()).b());
  }
}
