/*
 * Immediate-mode OpenGL helpers that each draw a single quad, either textured or plain colour.
 * Every method pushes the matrix and translates to the target position. Textured methods first
 * enable texturing and bind the texture, and tile methods pick one cell of a sheet from 1-based
 * cell indices. When RGB_CHANGE is true, the tint and transparency become the current colour for
 * the quad. The class holds no state of its own, so each call depends on, and leaves behind,
 * global GL state such as the current colour and texture mode.
 */
package ixriro.client.singleplayer;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.opengl.Texture;

public class Graphics
{
	public Graphics()
	{
		
	}
	
	/**
	 * Draws the whole texture at its pixel size. Texture coordinates use getWidth/getHeight, which
	 * in Slick are the fraction of the padded texture the image fills, while vertex sizes use the
	 * image's pixel dimensions. For example, a 20x20 image in a 32x32 texture maps 0 to 0.625.
	 */
	public void drawImage(Texture image, int x, int y, boolean RGB_CHANGE, float red, float green, float blue, float transparency)
	{
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		image.bind();
			GL11.glTranslatef(x, y, 0);
		
		// Resets the colour to white so a tint left by an earlier call does not carry over when
		// RGB_CHANGE is false.
		GL11.glColor3f(1,1,1);
		GL11.glBegin(GL11.GL_QUADS);
		if(RGB_CHANGE)
		{
			// GL_MODULATE multiplies each texel by the current colour, so the four values tint the
			// image and fade it.
			GL11.glTexEnvi( GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE, GL11.GL_MODULATE );
			GL11.glColor4f(red, green, blue, transparency);
			GL11.glPushAttrib(GL11.GL_CURRENT_BIT);}
		GL11.glTexCoord2f(0,0);
		// Corners start at 1,1, so the image lands one pixel right of and below x,y.
		GL11.glVertex2f(1,1);
		GL11.glTexCoord2f(image.getWidth(),0);
		GL11.glVertex2f(1 + image.getImageWidth(),1);
		GL11.glTexCoord2f(image.getWidth(),image.getHeight());
		GL11.glVertex2f(1+image.getImageWidth(),1+image.getImageHeight());
		GL11.glTexCoord2f(0,image.getHeight());
		GL11.glVertex2f(1,1+image.getImageHeight());
		GL11.glEnd();
		GL11.glPopMatrix();
	}
	
	/**
	 * Draws one 32x32-pixel cell from a sheet that is 32 cells wide and 32 high, since 0.03125 is
	 * 1/32 of the texture.
	 */
	public void draw32Texture(Texture image, float x, float y, float textureX, float textureY, boolean RGB_CHANGE, float red, float green, float blue, float transparency)
	{
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		image.bind();
		GL11.glTranslatef(x, y, 0);
		GL11.glColor3f(1,1,1);
		GL11.glBegin(GL11.GL_QUADS);
		if(RGB_CHANGE)
		{
			GL11.glTexEnvi( GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE, GL11.GL_MODULATE );
			GL11.glColor4f(red, green, blue, transparency);
			GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
		}
		// textureX and textureY are 1-based cell indices. textureX 3 gives u from 2/32 = 0.0625 to
		// 3/32 = 0.09375.
		GL11.glTexCoord2f(textureX*0.03125f-0.03125f,textureY*0.03125f-0.03125f);
		GL11.glVertex2f(0,0);
		GL11.glTexCoord2f(textureX*0.03125f,textureY*0.03125f-0.03125f);
		GL11.glVertex2f(32,0);
		GL11.glTexCoord2f(textureX*0.03125f,textureY*0.03125f);
		GL11.glVertex2f(32,32);
		GL11.glTexCoord2f(textureX*0.03125f-0.03125f,textureY*0.03125f);
		GL11.glVertex2f(0,32);
		GL11.glEnd();
		GL11.glPopMatrix();
	}
	
	
	/**
	 * Generalises draw32Texture. cellSize is one cell's width as a fraction of the texture,
	 * and textureSizeX/Y give the on-screen size. With cellSize 0.25 and textureX 2, u runs
	 * from 0.25 to 0.5.
	 */
	public void imageSubsection(Texture image, float x, float y, float textureX, float textureY, float textureSizeX, float textureSizeY, float cellSize, boolean RGB_CHANGE, float red, float green, float blue, float transparency)
	{
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		image.bind();
		GL11.glTranslatef(x, y, 0);
		GL11.glColor3f(1,1,1);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
		
		GL11.glBegin(GL11.GL_QUADS);
		if(RGB_CHANGE)
		{
			GL11.glColor4f(red, green, blue, transparency);
			GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
		}
		// With cellSize 0.125 and textureY 4, v runs from 0.375 to 0.5.
		GL11.glTexCoord2f(textureX*cellSize-cellSize,textureY*cellSize-cellSize);
		GL11.glVertex2f(0,0);
		GL11.glTexCoord2f(textureX*cellSize,textureY*cellSize-cellSize);
		GL11.glVertex2f(0+textureSizeX,0);
		GL11.glTexCoord2f(textureX*cellSize,textureY*cellSize);
		GL11.glVertex2f(0+textureSizeX,0+textureSizeY);
		GL11.glTexCoord2f(textureX*cellSize-cellSize,textureY*cellSize);
		GL11.glVertex2f(0,0+textureSizeY);
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glPopAttrib();
	}
	
	/**
	 * Positions a 32-pixel tile by world tile coordinates relative to the camera, using the same
	 * 1/32 cell lookup as draw32Texture.
	 */
	public void drawWorld(Texture image, float x, float y, float textureX, float textureY, float camX, float camY, boolean RGB_CHANGE, float red, float green, float blue, float transparency)
	{
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		image.bind();
		// The screen offset is tile*32 minus the camera, truncated to whole pixels, plus 352. x=12
		// with camX=400.7 gives 384 - 400 + 352 = 336.
		GL11.glTranslatef((x*32) - (int)camX + 352,(y*32) - (int)camY + 352, 0);
		GL11.glColor3f(1,1,1);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
		
		GL11.glBegin(GL11.GL_QUADS);
		if(RGB_CHANGE)
		{
			GL11.glColor4f(red, green, blue, transparency);
			GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
		}
		GL11.glTexCoord2f(textureX*0.03125f-0.03125f,textureY*0.03125f-0.03125f);
		GL11.glVertex2f(0,0);
		GL11.glTexCoord2f(textureX*0.03125f,textureY*0.03125f-0.03125f);
		GL11.glVertex2f(32,0);
		GL11.glTexCoord2f(textureX*0.03125f,textureY*0.03125f);
		GL11.glVertex2f(32,32);
		GL11.glTexCoord2f(textureX*0.03125f-0.03125f,textureY*0.03125f);
		GL11.glVertex2f(0,32);
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glPopAttrib();
	}
	
	/**
	 * The colour is applied whether or not RGB_CHANGE is set.
	 */
	public void fillRect(int x, int y, int w, int h, boolean RGB_CHANGE, float red, float green, float blue, float transparency)
	{
		// Texturing is turned off so the quad is plain colour, and each textured method turns it
		// back on.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(red, green, blue, transparency);
		GL11.glPushMatrix();
		GL11.glTranslatef(x,y,0);
		// The two translations cancel, so the vertices below are absolute screen coordinates.
		GL11.glTranslatef(-x,-y,0);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2f(x,y);
		GL11.glVertex2f(x+w,y);
		GL11.glVertex2f(x+w,y+h);
		GL11.glVertex2f(x,y+h);
		GL11.glEnd();
		GL11.glPopMatrix();
	}

	/**
	 * Same quad as drawImage, but it saves the current colour before the tint and restores it
	 * afterwards.
	 */
	public void drawLight(Texture image, float x, float y, boolean RGB_CHANGE, float red, float green, float blue, float transparency)
	{
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		image.bind();
			GL11.glTranslatef(x, y, 0);
		
		GL11.glColor3f(1,1,1);
		GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
		GL11.glBegin(GL11.GL_QUADS);
		if(RGB_CHANGE)
		{
			GL11.glTexEnvi( GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE, GL11.GL_MODULATE );
			GL11.glColor4f(red, green, blue, transparency);
			GL11.glPushAttrib(GL11.GL_CURRENT_BIT);
		}
		GL11.glTexCoord2f(0,0);
		GL11.glVertex2f(1,1);
		GL11.glTexCoord2f(image.getWidth(),0);
		GL11.glVertex2f(1 + image.getImageWidth(),1);
		GL11.glTexCoord2f(image.getWidth(),image.getHeight());
		GL11.glVertex2f(1+image.getImageWidth(),1+image.getImageHeight());
		GL11.glTexCoord2f(0,image.getHeight());
		GL11.glVertex2f(1,1+image.getImageHeight());
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glPopAttrib();
	}
}
