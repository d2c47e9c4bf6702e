#!/bin/bash
set -e
npm ci
B=build N=node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$B
java -jar $B/ivy-2.5.2.jar -warn -ivy ivy.xml -retrieve "$B/lib/[artifact]-[revision].[ext]"
CP="$B/lib/*" R="-S src/main/res" P=
for a in $B/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  CP+=:$d/classes.jar
  [ -d $d/res ] && R+=" -S $d/res" P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name/<item type="id" name/' $B/lib/*/res/values/values.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml $R -S $N/res -I $B/lib/android-all-*.jar \
  -A src/main/assets -A $N/assets -F $B/app.apk -mJ $B --custom-package com.getcapacitor.android --extra-packages ${P:1}
javac -d $B/classes -cp "$CP" $(find src/*/java $N/java $B -name '*.java')
java -Drobolectric.logging=stdout -cp "$B/classes:src/test/resources:$CP" org.junit.runner.JUnitCore mx.com.norveto.capricho.MainActivityTest
