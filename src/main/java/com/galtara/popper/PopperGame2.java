package com.galtara.popper;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.galtara.popper.screens.LoadingScreen;
import com.galtara.services.Breadcrumbs;
import com.galtara.services.DeviceInfo;

public final class PopperGame2 extends Game {
	public static PopperGame2 instance;

	public LevelEntriesStore levelStore = new LevelEntriesStore();

	Screen screen;
	private Array<LifecycleListener> pausables = new Array<LifecycleListener>();

	@Override
	public final void a() {
		Gdx.a.setLogLevel(DeviceInfo.isEnabled() ? 3 : 0);
		Breadcrumbs.logBreadcrumb("App create");
		instance = this;
		Gdx.d.h();

		Assets.load();
		Texture.a(Assets.manager);

		setScreen(new LoadingScreen(Assets.manager, new LoadingDoneHandler(this)));
	}

	public final void addPausable(LifecycleListener p) {
		pausables.c(p, true);
	}

	@Override
	public final void setScreen(Screen screen) {
		Screen old = f();
		super.setScreen(screen);
		Gdx.a.a(new ScreenChangeHandler(this, old));
	}

	public final void addAndRegister(LifecycleListener r) {
		addPausable(r);
		pausables.add(r);
	}

	@Override
	public final void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public final void c() {
		Breadcrumbs.logBreadcrumb("App pause");
		super.c();

		for (LifecycleListener pausable : pausables) {
			pausable.a();
		}
	}

	@Override
	public final void d() {
		Breadcrumbs.logBreadcrumb("App resume");
		super.d();
		screen = f();

		for (LifecycleListener pausable : pausables) {
			pausable.b();
		}

		super.setScreen(new LoadingScreen(Assets.manager, new ResumeLoadingDoneHandler(this)));
	}

	@Override
	public final void e() {
		Breadcrumbs.logBreadcrumb("App dispose");
		super.e();

		for (LifecycleListener pausable : pausables) {
			pausable.c();
		}

		try {
			Assets.dispose();
			f().c();
		} catch (Exception error) {
		}
	}
}
