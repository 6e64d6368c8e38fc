/*
 * Shows the entry of midlet.v at index muh as word-wrapped text, replacing each case-insensitive
 * occurrence of a code in imgCodes with its image, above a bottom bar with up and down arrows.
 * paint picks a bold system font by screen width, and splitText breaks the entry into lines that
 * fit. drawSmileyText then draws each line through drawText and pasteSmileyImage, which each
 * return the x where the next piece starts. keyPressed moves muh with the UP and DOWN game actions
 * within the bounds of midlet.v and repaints, while unknown keys call back into the midlet and may
 * empty midlet.v.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Fht extends Canvas{

    /**
     * Field initialisers run before the constructor switches to full-screen mode, so this width is
     * read before that switch; paint passes WH to splitText as the wrapping width.
     */
    int WH=getWidth();
  int HT=getHeight();
     /**
      * imgCodes and imgs are index-aligned: imgs[j] is drawn for imgCodes[j], and eLimit sizes
      * both. Codes are compared with the text ignoring case.
      */
     String [] imgCodes = {"zxzz"};
        int eLimit= imgCodes.length;
        Font m_font;
          Image[] imgs=new Image[eLimit];

	  /**
	   * styles, sizes and faces are read by index in paint: faces[0] with styles[1] gives a bold
	   * system font, large or medium by screen width.
	   */
	  public static final int[] styles = {
        Font.STYLE_PLAIN,
        Font.STYLE_BOLD,
        Font.STYLE_ITALIC,
    };

    public static final int[] sizes = {
        Font.SIZE_SMALL,
        Font.SIZE_MEDIUM,
        Font.SIZE_LARGE,
    };

    public static final int[] faces = {
        Font.FACE_SYSTEM,
        Font.FACE_MONOSPACE,
        Font.FACE_PROPORTIONAL,
    };

Image sel;
Image bakse;
Image up;
Image down;
Image newsub;
public static int KEY_SOFT_LEFT = -6;
        eajaz midlet;
/**
 * Index into midlet.v of the entry shown; keyPressed keeps it between 0 and size()-1 and resets it
 * to 0 after the left soft key.
 */
int muh;
int udb;
int uds;
int nemo;
/**
 * A key counts as known when it is a digit, # or * key or has a non-zero game action; keyPressed
 * handles only the unknown keys itself.
 */
public static boolean isKnownKey(Canvas c, int keyCode){

          switch(keyCode){

                  case Canvas.KEY_NUM0:
                  case Canvas.KEY_NUM1:
                  case Canvas.KEY_NUM2:
                  case Canvas.KEY_NUM3:
                  case Canvas.KEY_NUM4:
                  case Canvas.KEY_NUM5:
                  case Canvas.KEY_NUM6:
                  case Canvas.KEY_NUM7:
                  case Canvas.KEY_NUM8:
                  case Canvas.KEY_NUM9:
                  case Canvas.KEY_POUND:
                  case Canvas.KEY_STAR:
                  return true;
         }

if (c.getGameAction(keyCode) != 0)
{
   return true;
}
return false;
}


 /**
  * All image loads share one try block, so a failure is printed and leaves that image and every
  * later one null; imgs[0] is the image drawn for imgCodes[0].
  */
 public Fht(eajaz midlet)
      {
            setFullScreenMode(true);


					           this.midlet=midlet;
    try{


      newsub=Image.createImage("/nsub");
		 sel=Image.createImage("/bsmb");
        	 bakse=Image.createImage("/bb");
                 up=Image.createImage("/u");
        	 down=Image.createImage("/d");
imgs[0] = Image.createImage("/1");
          }
						        catch(Exception e){
						            e.printStackTrace();
						        }


  }


 public void paint(Graphics g)
    {

if (getWidth()>=240) {
         m_font = Font.getFont(faces[0], styles[1], sizes[2]);

						}
						else
						{
m_font = Font.getFont(faces[0], styles[1], sizes[1]);
						}



      g.setColor(0xFF,0xFF,0xFF);
      g.fillRect(0,0,getWidth(),getHeight());


               if (getWidth()>=240) {
		 g.drawImage(sel,120,310,Graphics.HCENTER|Graphics.VCENTER);
			   g.drawImage(bakse,220,310,Graphics.HCENTER|Graphics.VCENTER);
g.drawImage(newsub,35,310,Graphics.HCENTER|Graphics.VCENTER);
// The arrows show where muh can still move: at 0 only down, at the last index only up, in between
// both. With a single entry muh is 0, so the first test wins and only down shows.
if (muh==0) {
g.drawImage(down,114,310,Graphics.HCENTER|Graphics.VCENTER);

					}
					else if (muh==midlet.v.size()-1)
					{
g.drawImage(up,127,310,Graphics.HCENTER|Graphics.VCENTER);

																			}
																			else
																			{
																			g.drawImage(down,114,310,Graphics.HCENTER|Graphics.VCENTER);
																			g.drawImage(up,127,310,Graphics.HCENTER|Graphics.VCENTER);

						}
                       }
                       else
                       {

g.drawImage(sel,88,198,Graphics.HCENTER|Graphics.VCENTER);
																								 g.drawImage(bakse,157,198,Graphics.HCENTER|Graphics.VCENTER);
g.drawImage(newsub,35,198,Graphics.HCENTER|Graphics.VCENTER);
																								   if (muh==0) {
																									g.drawImage(down,81,197,Graphics.HCENTER|Graphics.VCENTER);

																										  }
																										   else if (muh==midlet.v.size()-1)
																											   {
																										g.drawImage(up,94,197,Graphics.HCENTER|Graphics.VCENTER);
																										}
																										   else
																										   {
																										   g.drawImage(down,81,197,Graphics.HCENTER|Graphics.VCENTER);
																										   g.drawImage(up,94,197,Graphics.HCENTER|Graphics.VCENTER);
																											}
																								  }

// Drawing an empty string returns 5 + 0 + 1 = 6, which becomes the first line's starting offset
// for splitText.
int lo = drawText("", 5,25, 0x00ffffff, m_font,g);
// midlet.v needs an element at muh, and splitText returns no lines for an empty string, so the
// entry must be non-empty for elementAt(0) below.
Vector v=splitText((String)midlet.v.elementAt(muh),lo,5,25,m_font,WH,g);
int len = v.size();
lo=drawSmileyText(v.elementAt(0).toString(),lo,25, 0xFF, g);
int hgt = 25;
// Later lines start at the margin x=5, each one font height below the previous one, counting from
// y=25.
for (int i = 1; i < len; i++)
{
String str = v.elementAt(i).toString();

hgt = hgt + m_font.getHeight();

int mrgn = 5;
int xpos = mrgn;
drawSmileyText(str,xpos,hgt, 0xFF, g);

}


						}

						   /**
						    * Draws the image for code j with its bottom-left corner at (xpos,
						    * ypos) and advances x by a fixed 16 pixels, whatever the image's
						    * width.
						    */
						   private int pasteSmileyImage(int xpos, int ypos, int j, Graphics g)
    {
        g.drawImage(imgs[j], xpos, ypos,Graphics.LEFT|Graphics.BOTTOM);

        return xpos + 16;
    }

   /**
    * Anchors the right edge of str at xpos+220 (xpos+160 below width 240) in colour 0x330099. It
    * returns xpos advanced by the string's width plus 1 as the start of the next piece.
    */
   private int drawText(String str, int xpos, int ypos, int color, Font m_font, Graphics g)
    {
        g.setFont(m_font);

        g.setColor(0x33, 0x00, 0x99);

		if (getWidth()>=240) {

        g.drawString(str, xpos+220, ypos, Graphics.RIGHT | Graphics.BOTTOM);

        return xpos + m_font.stringWidth(str) + 1;
						}
						else
						{	g.drawString(str, xpos+160, ypos, Graphics.RIGHT | Graphics.BOTTOM);

        return xpos + m_font.stringWidth(str) + 1;
					}
    }



  /**
   * Scans the line once, collecting plain characters in tempStr. At each position every code is
   * tried; on a match the collected text is drawn, the image pasted and the code skipped. For
   * example, with code zxzz, "aZXZZb" draws "a", then the image, then "b" after the loop. The
   * returned x is 25 past the last piece.
   */
  private int drawSmileyText(String smileystr, int xpos, int ypos, int color, Graphics g)
    {
        String tempStr = "";
	int reStr = xpos;




        int strLen = smileystr.length();


        for(int p=0; p<strLen; p++)
        {
           boolean found = false;

            // a code is replaced by its image
            for(int j=0; j<eLimit;j++)
            {
                    if(smileystr.regionMatches(true, p, imgCodes[j], 0, imgCodes[j].length()))
                    {
                        found = true;
                        reStr = drawText(tempStr, reStr, ypos, color, m_font,g);
                        reStr = pasteSmileyImage(reStr, ypos,j,g);

                        tempStr = "";
                        // Skips the rest of the matched code so it is not copied into tempStr.
                        p += imgCodes[j].length() - 1;

                        break;
                    }

               }


               if(!found)
               {
                    tempStr += smileystr.charAt(p);
               }

               found = false;

           }

            reStr = drawText(tempStr, reStr, ypos, color, m_font, g);
            reStr += 25;
            return reStr;
   }

/**
 * Splits text into lines no wider than width minus both margins and 6 more pixels, with the first
 * line shortened further by lastPos. Characters join Result one at a time. Once Result is already
 * too wide, it is cut at a break point, the head is stored as a line and the trimmed tail is kept,
 * and h steps back so the same character is tried again. The check runs before a character is
 * added, so a line may run one character past the limit.
 */
public Vector splitText(String text, int lastPos, int margin, int yPos, Font m_font, int width, Graphics g)
    {
                       Vector v1 = new Vector();
                        String Result = "";

                               g.setFont(m_font);

                        int firstPos;

                        int posInY;

                        int strLen = text.length();

                        posInY = yPos;
						String padded = text + "   ";
						// With width 240 and margin 5, the limit is 240 - 10 - 6 = 224, and 224 -
						// 6 = 218 for a first line that starts at offset 6.
						width=width-2*margin-6;


                        for(int h=0; h<strLen; h++)
                        {

                                // only the first line is shortened by the starting offset
                                if(posInY==yPos)
                                {
                                        firstPos=lastPos;
                                }
                                else
                                {
                                        firstPos=0;
                                }

                                if(m_font.stringWidth(Result)>=(width-firstPos))
                                {
                                    h--;


                                int ResultLEN = Result.length();

                                String cutText="";

                                // cut at the last space, else after the last punctuation mark, else two characters back
                                int endPos = 0;

                                for (int kk = 0; kk < Result.length(); kk++)
                                {

                                   // A space cuts just before itself, so "hello world" splits into
                                   // "hello" and, after trimming, "world".
                                   if(Result.charAt(ResultLEN-1-kk)==' ')
                                   {
                                            endPos=  ResultLEN-1-kk;

                                          break;

                                   }else if(kk==ResultLEN-1)
                                   {
                                                  for(int jj=0; jj<ResultLEN; jj++)
                                                  {

                                                                  if(Result.charAt(ResultLEN-1-jj)==':')
                                                                          {
                                                                                  // Punctuation cuts just after itself: in "abc.def"
                                                                                  // the '.' at index 3 gives endPos 7 - 3 = 4, so
                                                                                  // "abc." stays and "def" moves on.
                                                                                  endPos=  ResultLEN-jj;
                                                           break;
                                                         }
                                                else if(Result.charAt(ResultLEN-1-jj)==';')
                                                         {
                                                               endPos=  ResultLEN-jj;
                                                                break;
                                  }
                                                          else if(Result.charAt(ResultLEN-1-jj)=='/')
                                                                         {
                                                               endPos=  ResultLEN-jj;

                                                             break;
                                                         }
                                                           else if(Result.charAt(ResultLEN-1-jj)=='.')
                                                                         {
                                                               endPos=  ResultLEN-jj;

                                                             break;
                                                         }
                                                           else if(Result.charAt(ResultLEN-1-jj)==',')
                                                         {
                                                              endPos=  ResultLEN-jj;

                                                             break;
}
                                               else if(jj==ResultLEN-1)
                                                          {
                                                               // With no space and none of the listed marks, the
                                                               // last two characters move to the next line.
                                                               endPos = ResultLEN-2;

                                                         break;
                                        }
                                    }
                                    break;

                       }


}
                                cutText=Result.substring(endPos);

                                v1.addElement(Result.substring(0,endPos));

                                Result=cutText.trim();

                                    // Moving yPos away from its start ends the first-line case,
                                    // since posInY keeps the starting value.
                                    yPos = yPos + m_font.getHeight();
                                }
				else
				{

        char ch = padded.charAt(h);

        Result += ch;

         // The last character closes the final, shorter line; text of length 0 never enters the
         // loop and yields no lines.
         if(h==strLen-1)
         {
            v1.addElement(Result);

         }

				}




                        }

                        return v1;



    }





    public void keyPressed(int keyCode){
                 if (!isKnownKey(this, keyCode)){


                         // The left soft key empties midlet.v, calls fhreso() on the midlet and
                         // resets muh to 0; every other unknown key calls mainmenu().
                         if (keyCode == KEY_SOFT_LEFT){
                              midlet.v.removeAllElements();
                         midlet.fhreso();
                 muh=0;
                    }
                  else
                             {
midlet.mainmenu();
                                             }

// After either call, a list holding exactly one entry is emptied.
if(midlet.v.size()==1)
                                     {

midlet.v.removeAllElements();
                                                        }
                            }
                            else{
                                super.keyPressed(keyCode);
                                  }

// Unknown keys have no game action, so only known keys can reach the UP and DOWN cases.
switch (getGameAction(keyCode)){

   case UP:
                                                 // UP stops at index 0 and DOWN at size()-1, and the
                                                 // screen repaints only when muh changes.
                                                 if(muh>0)
                                                 {
                                                                 muh--;
                                                                  repaint();
                                                      }
                                                       break;
                                             case DOWN:
                                                if(muh<midlet.v.size()-1)
                                                {
                                                                muh++;

                                                     repaint();
                                           }
                                     break;
}

                                         }

						 }
