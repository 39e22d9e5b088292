set -e
F=/usr/share/android-framework-res/framework-res.apk
[ -f $F ] && command -v aapt >/dev/null || { apt-get update -qq; apt-get install -yqq aapt android-framework-res; }
cd target; mkdir -p classes gen; T=$PWD S= P=
for f in dependency/*.aar; do
  a=${f%.aar}; mkdir -p $a; (cd $a; jar xf $T/$f)
  [ -f $a/classes.jar ] && (cd classes; jar xf $T/$a/classes.jar)
  [ -d $a/res ] && S="$S -S $a/res"
  P="$P:$(sed -n 's/.* package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -A ../src/main/assets $S -I $F -J gen -F app.apk --extra-packages ${P#:}
javac -d classes $(find gen -name R.java)
