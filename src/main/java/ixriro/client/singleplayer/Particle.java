/*
 * Short-lived particle that moves in a straight line along a random heading at a random speed and
 * draws itself as a 2-by-2 rectangle. Each move call adds one to life and stops moving the
 * particle once life reaches maxLife.
 */
package ixriro.client.singleplayer;

import java.util.Random;

public class Particle {
	double x;
	double y;
	int life;
	int maxLife;
	int direction = 0;
	Random rand = new Random();
	private boolean left;
	private boolean right;
	private boolean up;
	private boolean down;
	int rotation;
	double speed;
	double angle;
	double currentAngle;
	double vx;
	double vy;
	double targetAngle;
	double turnAngle;
	double targetX;
	double targetY;
	
	
	public Particle(int x, int y,int maxLife, double angle){
		// Speed is random in [0, 10) and the heading random in [0, angle) degrees; move never
		// changes either.
		this.speed = rand.nextDouble()*10;
		this.x = x;
		this.y = y;
		this.maxLife = maxLife;
		this.angle = angle;
		up = rand.nextBoolean();
		down = rand.nextBoolean();
		right = rand.nextBoolean();
		left = rand.nextBoolean();
		direction = rand.nextInt(3);
		currentAngle = Math.random()*angle;
	}
	public void move(){
		vx = 0;
		vy = 0;
		targetAngle = calculatetarget();//get the target
		targetAngle %= 360;
		angle %= 360;
		if(life<maxLife){//make sure it isnt dead
			life++;
			if(x<targetX){
				// turnAngle steps one degree toward the target heading while the particle is left
				// of targetX; the position step uses currentAngle instead.
				if(turnAngle<targetAngle){
					turnAngle+=1;
				}
				if(turnAngle>targetAngle){
					turnAngle-=1;
				}
			}
			
			x +=cosd(currentAngle)*speed;
			y +=sind(currentAngle)*speed;
			
			x += vx;
			y += vy;
		}
	}

	/**
	 * The heading from the particle to the target in degrees, -180 to 180.
	 */
	public double calculatetarget(){
		double vx1 = x-targetX;
		double vy1 = y-targetY;
		// A target straight to the right gives 0, and one directly below on screen (larger y)
		// gives 90.
		double ang1 = Math.atan2(-vy1, -vx1)*(180/Math.PI);
		return ang1;
	}
	
	//trig helpers taking degrees
	private double cosd(double degrees){
		return Math.cos(3.141592653*degrees/180);
	}
	private double sind(double degrees){
		return Math.sin(3.141592653*degrees/180);
	}
	public void render(Graphics g) {
		g.fillRect((int)x, (int)y, 2,2, true,0.0f, 1.0f, 0.0f,1.0f);
	}
}
