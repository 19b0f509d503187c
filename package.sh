#!/bin/bash
# Assembles target/res from src/main/res, the npm art and R.java's ids, and packages it as target/app.apk.
# Arguments: the android-all jar, androidx.test:monitor's AAR (its classes go on the test class path).
set -e
cd target
rm -rf res package && cp -r ../src/main/res res
awk 'BEGIN { print "<resources>" } /class / { t = $5 } /static int/ { print "<public type=\"" t "\" name=\"" $4 "\" id=\"" substr($6, 1, 10) "\"/>" }
    END { print "</resources>" }' ../src/main/java/com/norlavik/app/R.java > res/values/public.xml
for p in @expo/vector-icons@15.1.1 @react-navigation/elements@2.9.46; do tar xzf $(npm pack -q $p); done
{
    echo "<resources>"
    for f in package/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
        n=$(basename $f .ttf) && n=${n,,} && cp $f res/raw/$n.ttf
        echo "<item type=\"raw\" name=\"node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_$n\">@raw/$n</item>"
    done
    echo "</resources>"
} > res/values/fonts.xml
for f in back-icon back-icon-mask clear-icon close-icon search-icon; do
    cp package/lib/module/assets/$f.png res/drawable/node_modules_reactnavigation_elements_lib_module_assets_${f//-}.png
done
aapt package -f -M ../src/main/AndroidManifest.xml -S res -I $1 -F app.apk
unzip -p $2 classes.jar > monitor.jar
