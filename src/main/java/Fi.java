/*
 * Downloads one XML document by HTTP GET, choosing the address from midlet.goht, or urlup when
 * midlet.upl is 9, and appends the first text of each element nested under the root's child
 * elements to midlet.v. file() runs processRequest(), whose finally block closes the stream and
 * connection and calls midlet.vm() whether or not the request worked. An exception then reaches
 * file(), which calls midlet.errorerror() and empties midlet.v. paint only shows a centred loading
 * image.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.kxml.kdom.Document;
import org.kxml.kdom.Element;
import org.kxml.parser.XmlParser;

class Fi extends Canvas{
    Image loading;
eajaz midlet;
String url0="http://feeds.example/eajaz0.xml";
String url1="http://feeds.example/eajaz1.xml";
String url2="http://feeds.example/eajaz2.xml";
String url3="http://feeds.example/eajaz3.xml";
String url4="http://feeds.example/eajaz4.xml";
String url5="http://feeds.example/eajaz5.xml";
String url6="http://feeds.example/eajaz6.xml";
String urlup="http://feeds.example/up.xml";
    public Fi(eajaz midlet)
      {
        setFullScreenMode(true);


this.midlet=midlet;
try
    		{
    		 loading=Image.createImage("/loding");
		    	}
		        catch(Exception e){
            	e.printStackTrace();
		        }


    }
public void file() {

        try {


            processRequest();

        } catch (Exception e) {
midlet.errorerror();
	    midlet.v.removeAllElements();
        }

    }
  public void processRequest() throws IOException
    {

        HttpConnection c=null;
        InputStream is=null;
        Document doc = new Document();



try{

    // Each goht value from 0 to 6 opens its own address; any other value leaves c null unless upl
    // is 9, and the call on c below then throws into file().
    if(midlet.goht==0){
	c = (HttpConnection)Connector.open(url0);
										}

										 if(midlet.goht==1){
										c = (HttpConnection)Connector.open(url1);
										}
										 if(midlet.goht==2){
										c = (HttpConnection)Connector.open(url2);
										}
										if(midlet.goht==3){
										c = (HttpConnection)Connector.open(url3);
										}
										if(midlet.goht==4){
										c = (HttpConnection)Connector.open(url4);
										}
										if(midlet.goht==5){
										c = (HttpConnection)Connector.open(url5);
										}
										if(midlet.goht==6){
										c = (HttpConnection)Connector.open(url6);
										}
										// The upl test runs last, so it overrides goht after
										// closing whatever connection goht opened.
										if(midlet.upl==9){
										if(c!=null)c.close();
										c = (HttpConnection)Connector.open(urlup);
									}

            	c.setRequestMethod(HttpConnection.GET);
            	c.setRequestProperty("User-Agent","Profile/MIDP-1.0 Configuration/CLDC-1.0");


if (c.getResponseCode() == HttpConnection.HTTP_OK)
{

try{


is = c.openInputStream();

java.io.InputStreamReader isr=new java.io.InputStreamReader(is,"UTF-8");
	doc.parse(new XmlParser(isr));

}
catch (IOException ioe){
                		ioe.printStackTrace();
				doc=null;
            		 				}

		Element root=doc.getRootElement();



			for(int i = 0,j=root.getChildCount();i<j;i++)
			{


			// 4 is the element node type
			if(root.getType(i) != 4)continue;

			Element item=root.getElement(i);

						  for(int k = 0,n = item.getChildCount();k < n; k ++)
{

                                                         if(item.getType(k) != 4)continue;


								// An item whose first child element has empty first text ends that
								// item's loop, and the same test after the loop ends the whole
								// walk, so later items are not read.
								if(item.getElement(0).getText(0).equals(""))
								break;

					Element field=item.getElement(k);

					midlet.v.addElement(field.getText(0));



}


if(item.getElement(0).getText(0).equals(""))
break;


}
}
						  }
        finally{

		if(is!=null)
            	is.close();

		if(c!=null)
            	c.close();

		// Runs before the catch in file(), so on failure vm() is called first and errorerror()
		// second.
		midlet.vm();
}
    }

				  public void paint(Graphics g)
      {

              g.setColor(255,255,255);
              g.fillRect(0,0,240,320);

g.drawImage(loading,(getWidth()/2),(getHeight()/2),Graphics.HCENTER|Graphics.VCENTER);

      }
	  }
