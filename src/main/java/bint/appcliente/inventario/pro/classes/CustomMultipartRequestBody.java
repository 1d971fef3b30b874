/*
 * Builds an OkHttp multipart/form-data body from a map of text fields and an optional list of
 * files. The text fields go in first, each as a part named after its key. The files follow as
 * parts named image0, image1 and so on.
 */
package bint.appcliente.inventario.pro.classes;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CustomMultipartRequestBody {
    private HashMap<String,String> infoText;
    private ArrayList<File> files;
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    public CustomMultipartRequestBody(HashMap<String,String> infoText,ArrayList<File> files){
        this.infoText = infoText;
        this.files = files;
    }
    public RequestBody getCustomMultipartRequestBody() {
        // infoText must be non-null, and HashMap iteration order decides the order of the text
        // parts.
        Iterator<Map.Entry<String,String>> it = infoText.entrySet().iterator();

        MultipartBuilder builder = new MultipartBuilder();
        builder.type(MultipartBuilder.FORM);


        while (it.hasNext()) {
            Map.Entry<String,String> pair = it.next();
            // A null media type means the text part carries no Content-Type header.
            builder.addPart(
                    Headers.of(
                            "Content-Disposition",
                            "form-data; name=\"" + pair.getKey() + "\""),
                    RequestBody.create(null, pair.getValue()));
        }

        // Counter for the file part names: the first file becomes image0 and the third becomes
        // image2.
        Integer i = 0;

        // A null file list gives a body with text parts only.
        if (files != null) {

            for (File file:files ){
                // Every file is labelled image/png whatever its real format, and keeps its own
                // filename; for example, the second file "b.jpg" becomes part image1 with filename
                // "b.jpg".
                builder.addPart(
                        Headers.of(
                                "Content-Disposition",
                                "form-data; name=\"image" + i + "\"; filename=\"" + file.getName() + "\""),
                        RequestBody.create(MEDIA_TYPE_PNG, file));

                i += 1;
            }
        }

        return builder.build();
    }


}
