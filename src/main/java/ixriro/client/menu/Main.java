package ixriro.client.menu;

import ixriro.client.singleplayer.Game;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Owns the window and the frame loop, and switches between the menu and whichever game the menu
 * started.
 */
public class Main {
	
	long lastFrame;
	int fps; 
	long lastFPS; 
	
	Game singleplayerGame = new Game();
	ixriro.client.multiplayer.Game multiplayerGame = new ixriro.client.multiplayer.Game();
	BufferedWriter crashLog;
	DateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy-HH-mm-ss");
	Date date = new Date();
	Menu menu;
	
	public static void main(String[] argv) {
		Main main = new Main();
		main.start();
	}
	int width = 800;
	int height = 600;
	int hoverX,hoverY,mx,my;
	
	public Main(){
		initGL(width,height);
		menu = new Menu();
		
		try {
			singleplayerGame.im.init();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void start(){
		
		while(true){
		try{
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		}catch (Exception e){
			System.out.println("Color buffer could not clear.");
			System.exit(0);
		}		
		Display.update();
		Display.sync(100);
		if(Display.isCloseRequested()){
			Display.destroy();
			System.exit(0);
		}
		// This primes lastFrame, which starts at 0. Without it the first frame's delta would be
		// the whole timer value.
		getDelta();
		// Starts the first one-second FPS window at the current time.
		lastFPS = getTime();
	while(!Display.isCloseRequested()){
		try{
		int delta = getDelta();
		
		if(menu.inGame==false){
			menu.logic(mx, my, hoverX, hoverY);
		}
		
		if(menu.resourcesLoaded==false){
			if(menu.genWorld.buttonState==2){
				// The chosen world size is passed as both width and height, so generated worlds
				// are square.
				singleplayerGame.init(menu.worldSizes[menu.worldSizeCounter], menu.worldSizes[menu.worldSizeCounter], menu.seed.data);
				menu.resourcesLoaded=true;
			}
			if(menu.multiplayer.buttonState==2){
				multiplayerGame.init();
				menu.resourcesLoaded=true;
			}
		}
		updateFPS();
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		if(menu.inGame){
			
			if(menu.resourcesLoaded==true){
				
				// menu.logic only runs outside the game, so button states freeze at the click that
				// started play. That frozen state keeps selecting which game updates and renders.
				if(menu.genWorld.buttonState==2){
				singleplayerGame.update(delta);
				singleplayerGame.render();
				}
				if(menu.connect.buttonState==2){
					multiplayerGame.update(delta);
					multiplayerGame.render();
				}
			}
		}
		
		
		
		else {
			menu.render();
			mouse();
		}
		
		Display.update();
		Display.sync(60);
		}catch (Exception e){
			try {
				// The file name uses date, which is set once when Main is constructed, so it
				// records launch time rather than crash time.
				crashLog = new BufferedWriter(new FileWriter("ErrorLog " + dateFormat.format(date)+".txt"));
				crashLog.write(e + "");
				crashLog.close();
				System.out.print(e);
				System.exit(0);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
		}
	}
	System.exit(0);
		Display.destroy();
	}
	}
	
	/**
	 * Initialize OpenGL.
	 * 
	 * @param width
	 * @param height
	 */
	private void initGL(int width,int height){
	try{
	Display.setDisplayMode(new DisplayMode(width,height));
	Display.setTitle("Darkness Exhumed");
	Display.create();
	Display.setVSyncEnabled(true);
	} catch (LWJGLException e){
		e.printStackTrace();
		System.exit(0);
	}
	GL11.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
	GL11.glDisable(GL11.GL_DEPTH_TEST);
	
	GL11.glEnable(GL11.GL_BLEND);
	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	
	GL11.glViewport(0, 0, width, height);
	GL11.glMatrixMode(GL11.GL_PROJECTION);
	GL11.glLoadIdentity();
	// Puts the origin at the top-left with y growing downward, matching the pixel coordinates used
	// for drawing.
	GL11.glOrtho(0, width, height, 0, 1, -1);
	GL11.glMatrixMode(GL11.GL_MODELVIEW);
	GL11.glLoadIdentity();
	GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
	}
	
	/**
	 * Tracks the cursor position and left button clicks.
	 */
	public void mouse(){
		// Click coordinates are zeroed every frame, so a click is reported for one frame only.
		// Hover keeps its last position.
		mx=0;
		my=0;
		while(Mouse.next()){
			hoverX = Mouse.getX();
			// LWJGL reports y from the bottom of the window. Subtracting from the window height
			// flips it to the top-left origin set up in initGL.
			hoverY = height-Mouse.getY();
			if(Mouse.isButtonDown(0)){
				mx = Mouse.getX();
				my = height-Mouse.getY();
				}	
			
			}
		}
	
	/**
	 * Returns a delta between when the method is first called and the second.
	 * 
	 * @return The time difference between the first and second method call.
	 */
	public int getDelta() {
	    long time = getTime();
	    int delta = (int) (time - lastFrame);
	    lastFrame = time;
	 
	    return delta;
	}
 
	/**
	 * Returns the system timer.
	 * 
	 * @return The system time in milliseconds.
	 */
	public long getTime() {
	    // Converts timer ticks to milliseconds, multiplying before dividing to keep precision. For
	    // example, 5000 ticks at resolution 1000 gives 5000 ms.
	    return (Sys.getTime() * 1000) / Sys.getTimerResolution();
	}
	
	/**
	 * Calculates the FPS and writes an up to date FPS to the screen's title.
	 */
	public void updateFPS() {
	    if (getTime() - lastFPS > 1000) {
	    	Display.setTitle("Darkness Exhumed - " + fps + "FPS");
	        fps = 0; 
	        // Advancing by exactly 1000 keeps each window on whole-second boundaries instead of
	        // drifting by the overshoot.
	        lastFPS += 1000; 
	    }
	    fps++;
	}
	
	
	

}
