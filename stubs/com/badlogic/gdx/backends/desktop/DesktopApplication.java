// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.backends.desktop;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.BaseApplication;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.net.URI;

/** A 480x800 Swing window; frames run on the Swing thread at 60 per second. */
public class DesktopApplication extends BaseApplication {
	private final Java2DBatch canvas = (Java2DBatch) getBatch();
	private Timer frames;
	private long lastFrame;

	public DesktopApplication(ApplicationListener listener, String title) {
		super(listener, ApplicationType.Desktop, new Java2DBatch());
		EventQueue.invokeLater(() -> open(title));
	}

	private void open(String title) {
		int width = getWidth(), height = getHeight();
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		JPanel panel = new JPanel() {
			@Override
			protected void paintComponent(java.awt.Graphics g) { g.drawImage(image, 0, 0, null); }
		};
		panel.setPreferredSize(new Dimension(width, height));
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) { touchDown(e.getX(), height - e.getY()); }

			@Override
			public void mouseDragged(MouseEvent e) { touchDragged(e.getX(), height - e.getY()); }

			@Override
			public void mouseReleased(MouseEvent e) { touchUp(e.getX(), height - e.getY()); }
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
		panel.setFocusable(true);
		panel.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) { if (e.getKeyCode() == KeyEvent.VK_ESCAPE) back(); }
		});
		JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Not resizable, so the listener's resize runs only once, from create.
		frame.setResizable(false);
		frame.add(panel);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				frames.stop();
				pause();
				dispose();
			}
		});
		create();
		frame.setVisible(true);
		panel.requestFocusInWindow();
		lastFrame = System.nanoTime();
		frames = new Timer(1000 / 60, e -> {
			long now = System.nanoTime();
			// Delta is capped at 0.1 s, so after a 500 ms stall the next frame still steps 0.1,
			// where libGDX reports the raw frame time.
			delta = Math.min((now - lastFrame) / 1e9f, 0.1f);
			lastFrame = now;
			Graphics2D g = image.createGraphics();
			canvas.begin(g, width, height);
			step();
			g.dispose();
			panel.repaint();
		});
		frames.start();
	}

	@Override
	public void openURI(String uri) {
		super.openURI(uri);
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) Desktop.getDesktop().browse(new URI(uri));
		} catch (Exception e) {
			error("Net", "Can't open " + uri + ": " + e);
		}
	}
}
